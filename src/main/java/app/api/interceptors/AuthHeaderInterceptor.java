package app.api.interceptors;

import app.obrabex.datainterfaces.models.AuthHeader;

import java.io.IOException;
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
 * This interceptor will add the current auth header to each request made.
 */
public final class AuthHeaderInterceptor implements z {
    /**
     * Starts with no token, so requests carry an empty Authorization value until a caller assigns
     * a new AuthHeader.
     */
    public AuthHeader authHeader = new AuthHeader(Integer.valueOf(-1), null);

    @Override
    public k0 intercept(z.a chain) throws IOException {

        f0 request = chain.b();
        // Copy the original request with the Authorization header added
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
        x.a requestBuilder = request.d_3.g();

        String token;
        // The header is always added. A null token sends "", and any other token is sent as-is,
        // with no prefix.
        if (authHeader.getStoken() == null) {
            token = "";
        } else {
            token = String.valueOf(authHeader.getStoken());
        }
        requestBuilder.a("Authorization", token);
        // Checked before the headers are built, so a request without a url fails with
        // IllegalStateException.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        x headers = requestBuilder.c();
        byte[] emptyBytes = s.r0.c_2.a_4;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = q.n.h.d;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }

        return chain.e(new f0(url, method, headers, body, immutableTags));
    }



}
