package app.obrabex.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

/**
 * Request manager whose k creates ImageRequestBuilder, so the casts in the other overrides hold
 * for requests built through k.
 */
public class ImageLoaderFactory extends n.e.a.i {

    public ImageLoaderFactory(@NonNull n.e.a.c_2 glide, @NonNull n.e.a.o.h lifecycle, @NonNull n.e.a.o.m requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public void x(@NonNull n.e.a.r.e requestOptions) {
        // Plain options are wrapped so that a RequestOptionsBuilder is always stored.
        if (requestOptions instanceof RequestOptionsBuilder) {
            super.x(requestOptions);
        } else {
            super.x(new RequestOptionsBuilder().a(requestOptions));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h k(@NonNull Class<?> cls) {
        // Each request is given this manager's e_3 and f, plus the requested class.
        return new ImageRequestBuilder<>(e_3, this, cls, f);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h o(@Nullable Bitmap bitmap) {
        // Starts from m(), so bitmap requests carry m's settings before O sets the model and
        // merges its options.
        return (ImageRequestBuilder) m().O(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h p(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) m().P(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h q(@Nullable Uri uri) {
        // The result of Q is ignored and the request from m() is returned; Q returns this, so both
        // are one object.
        n.e.a.h request = m();
        request.Q(uri);
        return (ImageRequestBuilder) request;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h r(@Nullable File file) {
        n.e.a.h request = m();
        // Makes the same two writes as R, setting the fields on the request directly.
        request.I = file;
        request.M = true;
        return (ImageRequestBuilder) request;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h s(@DrawableRes @Nullable @RawRes Integer num) {
        return (ImageRequestBuilder) m().S(num);
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h t(@Nullable Object obj) {
        n.e.a.h request = m();
        // Same direct model write as T, with M set to true even for a null model.
        request.I = obj;
        request.M = true;
        return (ImageRequestBuilder) request;
    }

    @Override
    @CheckResult
    @NonNull
    public n.e.a.h u(@Nullable String str) {
        n.e.a.h request = m();
        // Same direct model write as U; a null string is still stored.
        request.I = str;
        request.M = true;
        return (ImageRequestBuilder) request;
    }
}
