/*
 * Each get() builds a Retrofit instance for the maps endpoint from a Gson-backed ConverterFactory,
 * a coroutine call adapter and the injected OkHttpClient. It follows the same steps as
 * RetrofitProvider and differs only in the property name and default for the base URL.
 */
package app.obrabex.di;

import app.api.interceptors.ConverterFactory;

public final class MapsRetrofitProvider implements javax.inject.Provider {
    public final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final AppModule module;

    public MapsRetrofitProvider(AppModule appModule, javax.inject.Provider<com.google.gson.Gson> provider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider) {
        this.module = appModule;
        this.gsonProvider = provider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        com.google.gson.Gson gson = this.gsonProvider.get();
        okhttp3.OkHttpClient client = this.clientProvider.get();
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        // The base URL comes from a JVM system property when that property is set, and from the
        // fixed default otherwise. Retrofit throws IllegalArgumentException for a value it cannot
        // parse, or for one whose path does not end in "/".
        builder.baseUrl(System.getProperty("aydo.maps.url", "https://maps.googleapis.com/maps/api/"));
        com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory callAdapterFactory = com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        ConverterFactory converterFactory = new ConverterFactory(gson);
        builder.addConverterFactory(converterFactory);
        builder.client(client);
        retrofit2.Retrofit retrofit = builder.build();
        return retrofit;
    }
}
