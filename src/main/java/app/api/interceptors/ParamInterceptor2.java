package app.api.interceptors;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This interceptor adds the header or query item provided to a request
 * @property mode declared either "header" or "query"
 * @property paramName the parameter name ie in a query ?param1=value
 */
public final class ParamInterceptor2 implements Interceptor {

    /**
     * Not set by the constructor, so it must be assigned before a request passes through. In
     * header mode a null value throws NullPointerException; in query mode it is appended as the
     * text "null".
     */
    public String value;

    public final String mode;

    public final String paramName;

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Any mode other than "query" or "header" passes the request on unchanged.
        if("query".equals(this.mode)) {

            String oldQuery = request.url().query();

            String paramsString = this.paramName + "=" + this.value;

            String query = null;
            // With no existing query the parameter becomes the whole query, e.g. "page=2".
            // Otherwise it is appended: "a=1" becomes "a=1&page=2".
            if(oldQuery != null) {
                query = oldQuery + "&" + paramsString;
            } else {
                query = paramsString;
            }

            // Rebuild the url with the extended query
            URI newUrl = null;
            try {
                // The five-argument URI constructor quotes characters that are illegal in a URI,
                // so the joined query is escaped here.
                newUrl = new URI(
                        request.url().uri().getScheme(),
                        request.url().uri().getAuthority(),
                        request.url().uri().getPath(),
                        query,
                        request.url().uri().getFragment()
                );
            } catch (URISyntaxException e) {
                // Wrapped so the failure fits the IOException that intercept declares.
                throw new IOException(e);
            }

            // Copy the original request with the new url
            Request.Builder newRequestBuilder = request.newBuilder();
            newRequestBuilder.url(newUrl.toURL());
            request = newRequestBuilder.build();

        } else if("header".equals(this.mode)) {
            // Copy the original request with the extra header added
            String name = this.paramName;
            String headerValue = this.value;
            if (headerValue == null) {
                throw new NullPointerException();
            }
            request = request.newBuilder().addHeader(name, headerValue).build();
        }



        return chain.proceed(request);
    }

    public ParamInterceptor2(String method, String paramName) {
        this.mode = method;
        this.paramName = paramName;
    }


}
