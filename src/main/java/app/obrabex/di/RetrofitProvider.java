/*
 * Gson and the OkHttpClient are fetched from their providers on each call. The base URL comes from
 * a system property with a fixed fallback, and the converter, call adapter and client are attached
 * before build(). MapsRetrofitProvider follows the same steps with a different base URL.
 */
package app.obrabex.di;

import app.api.interceptors.ConverterFactory;

/**
 * Builds a new instance on every get() from the Gson and client providers.
 */
public final class RetrofitProvider implements javax.inject.Provider {
    public final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final AppModule module;

    public RetrofitProvider(AppModule appModule, javax.inject.Provider<com.google.gson.Gson> provider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider) {
        this.module = appModule;
        this.gsonProvider = provider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        com.google.gson.Gson gson = this.gsonProvider.get();
        okhttp3.OkHttpClient client = this.clientProvider.get();
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(System.getProperty("aydo.api.url", "https://stg-api.service.example/api/"));
        com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory callAdapterFactory = com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.create();
        // The call adapter and converter factories are added to the builder, each new per call.
        builder.addCallAdapterFactory(callAdapterFactory);
        ConverterFactory converterFactory = new ConverterFactory(gson);
        builder.addConverterFactory(converterFactory);
        // client() replaces Retrofit's default call factory, so every call made through services
        // created from this Retrofit goes through the injected OkHttpClient.
        builder.client(client);
        retrofit2.Retrofit retrofit = builder.build();
        return retrofit;
    }
}
