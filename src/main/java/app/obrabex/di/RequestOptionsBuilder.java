package app.obrabex.di;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Options subtype whose overrides cast each superclass result to RequestOptionsBuilder, so a
 * result of any other type fails with ClassCastException.
 */
public final class RequestOptionsBuilder extends n.e.a.r.e implements Cloneable {

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Copying goes through f_4, so clone() and f_4 share one path, and both yield this type.
        return (RequestOptionsBuilder) f_4();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a A(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return (RequestOptionsBuilder) super.A(f);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a B(boolean z) {
        return (RequestOptionsBuilder) super.B(z);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a C(@NonNull n.e.a.n.t_2 transformation) {
        // Forwards to D with true instead of calling super.C; ImageRequestBuilder.C does the same.
        return (RequestOptionsBuilder) D(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a G(boolean z) {
        return (RequestOptionsBuilder) super.G(z);
    }

    @Override
    @NonNull
    public n.e.a.r.a l() {
        // Sets w on this instance and returns it as is, with no superclass call and no copy.
        w = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a m() {
        return (RequestOptionsBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a o() {
        return (RequestOptionsBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a p() {
        return (RequestOptionsBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a r(int width, int height) {
        return (RequestOptionsBuilder) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a s(@DrawableRes int i) {
        return (RequestOptionsBuilder) super.s(i);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a v(@Nullable Drawable drawable) {
        return (RequestOptionsBuilder) super.v(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a w(@NonNull n.e.a.f_2 priority) {
        return (RequestOptionsBuilder) super.w(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a y(@NonNull n.e.a.n.o_2 option, @NonNull Object value) {
        return (RequestOptionsBuilder) super.y(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a z(@NonNull n.e.a.n.m signature) {
        return (RequestOptionsBuilder) super.z(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a g(@NonNull Class<?> cls) {
        return (RequestOptionsBuilder) super.g(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a h(@NonNull n.e.a.n.v.k_2 cacheStrategy) {
        return (RequestOptionsBuilder) super.h(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a i(@NonNull n.e.a.n.x.c.m downsampleStrategy) {
        return (RequestOptionsBuilder) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a j(@Nullable Drawable drawable) {
        return (RequestOptionsBuilder) super.j(drawable);
    }

    @Override
    @NonNull
    public n.e.a.r.a c() {
        return (RequestOptionsBuilder) super.c();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a d() {
        // Calls E with n.e.a.n.x.c.m.b and a new n.e.a.n.x.c.k_2 on each call, not super.d().
        return (RequestOptionsBuilder) E(n.e.a.n.x.c.m.b, new n.e.a.n.x.c.k_2());
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder a(@NonNull n.e.a.r.a<?> options) {
        // Only a narrows its declared return type, so callers of a need no cast.
        return (RequestOptionsBuilder) super.a(options);
    }

    @Override
    @CheckResult
    public n.e.a.r.a f_4() {
        // clone() relies on this override, so a copy made by either method is this class.
        return (RequestOptionsBuilder) super.f_4();
    }
}
