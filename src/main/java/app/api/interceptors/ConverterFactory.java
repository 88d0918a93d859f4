/*
 * Supplies Retrofit's body converters. Request bodies and most response bodies go straight to a
 * GsonConverterFactory built from the given Gson. A response declared as String instead gets a
 * JsonBodyConverter on the same Gson, which tries Gson first and falls back to the raw body text.
 */
package app.api.interceptors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConverterFactory extends Converter.Factory {
    public final Gson gson;
    public final GsonConverterFactory gsonConverterFactory;

    public ConverterFactory(Gson gson) {
        this.gson = gson;
        GsonConverterFactory create = GsonConverterFactory.create(gson);
        this.gsonConverterFactory = create;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        return this.gsonConverterFactory.requestBodyConverter(type, annotationArr, annotationArr2, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Intrinsics.areEqual is a null-safe equals, so only the exact String class takes the
        // fallback path.
        if (!Intrinsics.areEqual(type, String.class)) {
            return this.gsonConverterFactory.responseBodyConverter(type, annotationArr, retrofit);
        }
        Gson gson = this.gson;
        if (gson != null) {
            return new JsonBodyConverter(gson, type);
        }
        // Returning null tells Retrofit that this factory declines the type, so Retrofit keeps
        // searching its list of factories.
        return null;
    }
}
