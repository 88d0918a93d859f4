/*
 * Builds and caches one Retrofit client whose base URL depends on StaticVariables.selectedRegion,
 * and rebuilds it whenever that region changes between calls. Every POST it sends passes through
 * an OkHttp interceptor that appends SDK and device fields to the form body.
 * getBaseUrlBasedOnRegion records the region it used, and getClient compares against it on the
 * next call. bodyToString turns request bodies into text so the interceptor can join them.
 */
package com.eldeno.eldeno_sdk.http;

import android.os.Build;

import com.google.gson.Gson;
import com.eldeno.eldeno_sdk.utils.StaticVariables;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit;
/**
 * Starts empty and is set only by getBaseUrlBasedOnRegion; while retrofit is null, the first call
 * builds regardless of this value.
 */
private static String previous_selected_region = "";
    public static Retrofit getClient() {


        // Rebuilds when there is no client yet or the region has changed since the last build; a
        // Retrofit a caller obtained earlier keeps its old base URL.
        if (retrofit == null || !(previous_selected_region.equals(StaticVariables.selectedRegion))) {


            //--------------------------- retrofit with OkHttpClient---
            //okhttpclient
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()

                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request original = chain.request();

                            // Only POST bodies are rewritten; every other method is forwarded
                            // unchanged.
                            if (original.method().equals("POST")) {
                                RequestBody formBody = new FormBody.Builder()
                                        .add("sdk_info_version", "0.0.5")
                                        .add("sdk_info_os_version", String.valueOf(Build.VERSION.SDK_INT))
                                        .add("sdk_info_phone_model", Build.MODEL)
                                        .add("sdk_info_phone_brand", Build.BRAND)
                                        .add("sdk_info_phone_manufacturer", Build.MANUFACTURER)
                                        .add("sdk_info_phone_product", Build.PRODUCT)
                                        .add("sdk_info_phone_type", Build.TYPE)
                                        .add("sdk_info_phone_user", Build.USER)
                                        .add("sdk_info_phone_time", String.valueOf(Build.TIME))
                                        .add("sdk_info_phone_display", Build.DISPLAY)
                                        .build();

                                //get old body as String
                                String content = bodyToString(original.body());
                                //append the device info fields to it
                                content = content + (content.length() > 0 ? "&" : "") + bodyToString(formBody);

                                //make new content as body
                                RequestBody newBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), content);

                                // The new body is the original fields followed by the device
                                // fields, so "a=1" becomes "a=1&sdk_info_version=0.0.5&..."; an
                                // empty or absent body gets no leading "&". The body is always
                                // sent as form-urlencoded, whatever type the original declared.
                                original = original.newBuilder()
                                        .method(original.method(), newBody)
                                        .build();
                            }

                            return chain.proceed(original);
                        }
                    });

            OkHttpClient client = httpClient.build();


            //--------------------------- retrofit ---
            Gson gson = new Gson();

            // Called before building because it also stores the region this client is built for,
            // which the cache check compares on the next call.
            String url=getBaseUrlBasedOnRegion();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    public static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            // A null body gives an empty string, so the interceptor then sends only the device
            // fields.
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    private static String getBaseUrlBasedOnRegion() {

        String selected_region = StaticVariables.selectedRegion;
        String region = "https://secure.gateway-com.example/";
        // Recorded here, so the stored value always matches the region the newest URL was built
        // from.
        previous_selected_region=selected_region;
        switch (selected_region) {
            case "demo":
                region = region.replace("secure", "secure-" + "demo");
                break;
            case "global":
                region = region.replace("secure", "secure-" + "global");
                break;

            case "oman":
                region = region.replace("secure", "secure-" + "oman");
                break;

            case "jordan":
                region = region.replace("secure", "secure-" + "jordan");
                break;

            case "egypt":
                region = region.replace("secure", "secure-" + "egypt");
                break;

            case "saudi":
                region = region.replace("com", "sa");
                break;
        }

        return region;
    }

}
