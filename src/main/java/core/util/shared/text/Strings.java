/*
 * Creates a Retrofit service proxy after checking the Retrofit argument, then checks the result,
 * naming each in any failure.
 */
package core.util.shared.text;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit API interfaces for the module providers.
 */
public final class Strings {

    /**
     * retrofit.create(service) for the module's provider. paramName and expression name the
     * retrofit parameter and the create call in the null checks.
     */
    public static <T> T createApi(Object module, Retrofit retrofit, String paramName, Class<T> service,
                                  String expression) {
        // Runs before create, so a null retrofit fails with paramName in the message instead of a
        // bare NullPointerException from create.
        Intrinsics.checkNotNullParameter(retrofit, paramName);
        T api = retrofit.create(service);
        Intrinsics.checkNotNullExpressionValue(api, expression);
        return api;
    }
}
