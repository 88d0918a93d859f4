/*
 * An OkHttp interceptor that adds one name/value pair to every request it sees. The pair goes into
 * the query when mode is "query" and into a header when mode is "header"; otherwise the request
 * passes on unchanged. paramValue is read on each call, so the caller can set or change it at any
 * time before requests run.
 */
package app.api.interceptors;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ParamInterceptor implements Interceptor {
    public final String mode;
    public final String paramName;
    /**
     * The constructor doesn't set this, so it stays null until assigned. In query mode a null
     * value appends the text "null", for example token=null.
     */
    public String paramValue;

    public ParamInterceptor(String location, String paramName) {
        this.mode = location;
        this.paramName = paramName;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (Intrinsics.areEqual("query", this.mode)) {
            String encodedQuery = request.url().encodedQuery();
            // The pair is not percent-encoded. An existing query "a=1" becomes "a=1&token=xyz",
            // and a URL with no query at all gets just "token=xyz".
            StringBuilder x_token = new StringBuilder();
            x_token.append(paramName);
            x_token.append("=");
            x_token.append(paramValue);
            String sb = x_token.toString();
            if (encodedQuery != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(encodedQuery);
                sb2.append("&");
                sb2.append(sb);
                sb = sb2.toString();
            }
            URI uri = null;
            try {
                uri = new URI(request.url().newBuilder().encodedQuery(sb).build().toString());
            } catch (URISyntaxException e) {
                // A URI syntax error is reported as an IOException, so the call fails like a
                // network error.
                throw new IOException(e);
            }
            request = request.newBuilder().url(uri.toURL()).build();
        } else if (Intrinsics.areEqual("header", this.mode)) {
            // addHeader keeps any header already present under the same name instead of replacing
            // it.
            request = request.newBuilder().addHeader(this.paramName, this.paramValue).build();
        }
        return chain.proceed(request);
    }
}
