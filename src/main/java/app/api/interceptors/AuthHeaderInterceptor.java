package app.api.interceptors;

import app.obrabex.datainterfaces.models.AuthHeader;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This interceptor will add the current auth header to each request made.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    /**
     * Starts with no token, so requests carry an empty Authorization value until a caller assigns
     * a new AuthHeader.
     */
    public AuthHeader authHeader = new AuthHeader(Integer.valueOf(-1), null);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        // Copy the original request with the Authorization header added
        String token;
        // The header is always added. A null token sends "", and any other token is sent as-is,
        // with no prefix.
        if (authHeader.getStoken() == null) {
            token = "";
        } else {
            token = String.valueOf(authHeader.getStoken());
        }
        return chain.proceed(request.newBuilder().addHeader("Authorization", token).build());
    }



}
