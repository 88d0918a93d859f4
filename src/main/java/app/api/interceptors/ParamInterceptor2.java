package app.api.interceptors;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import s.f0;
import s.j0;
import s.k0;
import s.x;
import s.y;
import s.z;

/**
 * This interceptor adds the header or query item provided to a request
 * @property mode declared either "header" or "query"
 * @property paramName the parameter name ie in a query ?param1=value
 */
public final class ParamInterceptor2 implements z {

    /**
     * Not set by the constructor, so it must be assigned before a request passes through. In
     * header mode a null value throws NullPointerException; in query mode it is appended as the
     * text "null".
     */
    public String value;

    public final String mode;

    public final String paramName;

    @Override public k0 intercept(z.a chain) throws IOException {
        f0 request = chain.b();
        // Any mode other than "query" or "header" passes the request on unchanged.
        if("query".equals(this.mode)) {

            String oldQuery = request.b.h();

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
                        request.b.j().getScheme(),
                        request.b.j().getAuthority(),
                        request.b.j().getPath(),
                        query,
                        request.b.j().getFragment()
                );
            } catch (URISyntaxException e) {
                // Wrapped so the failure fits the IOException that intercept declares.
                throw new IOException(e);
            }

            // Copy the original request with the new url
            f0.a newRequestBuilder = new f0.a(request);
            newRequestBuilder.h(newUrl.toURL());
            request = newRequestBuilder.b();

        } else if("header".equals(this.mode)) {
            // Copy the original request with the extra header added
            new LinkedHashMap<>();
            y url = request.b;
            String method = request.c;
            j0 body = request.e;
            Map tags;
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f);
            }
            x.a headersBuilder = request.d_3.g();
            String name = this.paramName;
            String headerValue = this.value;
            if (headerValue == null) {
                throw new NullPointerException();
            }
            headersBuilder.a(name, headerValue);
            // Checked before the headers are built, so a request without a url fails with
            // IllegalStateException.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            x headers = headersBuilder.c();
            byte[] emptyBytes = s.r0.c_2.a_4;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = q.n.h.d;
            } else {
                // Copied again before wrapping, so the new request never shares the mutable map
                // filled above.
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            request = new f0(url, method, headers, body, immutableTags);
        }



        return chain.e(request);
    }

    public ParamInterceptor2(String method, String paramName) {
        this.mode = method;
        this.paramName = paramName;
    }


}
