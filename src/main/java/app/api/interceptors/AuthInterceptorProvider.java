/*
 * Supplies a new AuthHeaderInterceptor on every get() call, through one shared provider held in
 * Holder.
 */
package app.api.interceptors;

public final class AuthInterceptorProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final AuthInterceptorProvider INSTANCE = new AuthInterceptorProvider();
    }

    @Override
    public Object get() {
        return new AuthHeaderInterceptor();
    }

}
