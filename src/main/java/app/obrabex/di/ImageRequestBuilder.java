package app.obrabex.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.util.ArrayList;

public class ImageRequestBuilder<TranscodeType> extends n.e.a.h implements Cloneable {
    public ImageRequestBuilder(@NonNull n.e.a.c_2 glide, @NonNull n.e.a.i requestManager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h U(@Nullable String str) {
        // A null string is stored as the model too, and M is still set to true.
        I = str;
        M = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h T(@Nullable Object obj) {
        I = obj;
        M = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h S(@DrawableRes @Nullable @RawRes Integer num) {
        return (ImageRequestBuilder) super.S(num);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h H(@Nullable n.e.a.r.d listener) {
        // Adds the listener, creating the list on first use.
        if (listener != null) {
            if (J == null) {
                J = new ArrayList<>();
            }
            // Duplicates are not checked, so adding one listener twice keeps both entries.
            J.add(listener);
        }
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h O(@Nullable Bitmap bitmap) {
        I = bitmap;
        M = true;
        // Unlike the Uri, File, String and Object setters, the bitmap and drawable setters also
        // merge options built from n.e.a.n.v.k_2.a_4 through I_2.
        return (ImageRequestBuilder) I_2(n.e.a.r.e.I(n.e.a.n.v.k_2.a_4));
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h P(@Nullable Drawable drawable) {
        I = drawable;
        M = true;
        return (ImageRequestBuilder) I_2(n.e.a.r.e.I(n.e.a.n.v.k_2.a_4));
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h Q(@Nullable Uri uri) {
        I = uri;
        M = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h R(@Nullable File file) {
        I = file;
        M = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h W(float f) {
        // Returns this whatever super.W returns, so the chain stays on this builder.
        super.W(f);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h I_2(@NonNull n.e.a.r.a<?> options) {
        return (ImageRequestBuilder) super.I_2(options);
    }

    @Override
    @CheckResult
    public n.e.a.r.a f_4() {
        // Option copies go through clone(), so copying options copies the whole request.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a A(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return (ImageRequestBuilder) super.A(f);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a B(boolean z) {
        return (ImageRequestBuilder) super.B(z);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a C(@NonNull n.e.a.n.t_2 transformation) {
        // Forwards to D with true, as RequestOptionsBuilder.C does.
        return (ImageRequestBuilder) D(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a G(boolean z) {
        return (ImageRequestBuilder) super.G(z);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a r(int width, int height) {
        return (ImageRequestBuilder) super.r(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a s(@DrawableRes int i) {
        return (ImageRequestBuilder) super.s(i);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a v(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.v(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a w(@NonNull n.e.a.f_2 priority) {
        return (ImageRequestBuilder) super.w(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a y(@NonNull n.e.a.n.o_2 option, @NonNull Object value) {
        return (ImageRequestBuilder) super.y(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a z(@NonNull n.e.a.n.m signature) {
        return (ImageRequestBuilder) super.z(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a g(@NonNull Class<?> cls) {
        return (ImageRequestBuilder) super.g(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a h(@NonNull n.e.a.n.v.k_2 cacheStrategy) {
        return (ImageRequestBuilder) super.h(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a i(@NonNull n.e.a.n.x.c.m downsampleStrategy) {
        return (ImageRequestBuilder) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a j(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.j(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.r.a a(@NonNull n.e.a.r.a<?> options) {
        // Forwards to super.I_2, not super.a, so merging options here takes the same path as I_2.
        return (ImageRequestBuilder) super.I_2(options);
    }

    @Override
    @CheckResult
    public ImageRequestBuilder<TranscodeType> clone() {
        // Narrows the return type so calls chained after clone() need no cast.
        return (ImageRequestBuilder) super.clone();
    }
}
