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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager whose as() creates ImageRequestBuilder, so the casts in the other overrides
 * hold for requests built through as().
 */
public class ImageLoaderFactory extends RequestManager {

    public ImageLoaderFactory(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Plain options are wrapped so that a RequestOptionsBuilder is always stored.
        if (requestOptions instanceof RequestOptionsBuilder) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new RequestOptionsBuilder().apply(requestOptions));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // Each request is given this manager's glide and context, plus the requested class.
        return new ImageRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Starts from asDrawable(), so bitmap requests carry its settings before load sets the
        // model and merges its options.
        return (ImageRequestBuilder<Drawable>) asDrawable().load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
        // The result of load is ignored and the request from asDrawable() is returned; load
        // returns this, so both are one object.
        RequestBuilder<Drawable> request = asDrawable();
        request.load(uri);
        return (ImageRequestBuilder<Drawable>) request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable File file) {
        RequestBuilder<Drawable> request = asDrawable();
        request.load(file);
        return (ImageRequestBuilder<Drawable>) request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer num) {
        return (ImageRequestBuilder<Drawable>) asDrawable().load(num);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object obj) {
        RequestBuilder<Drawable> request = asDrawable();
        // The model counts as set even for a null model.
        request.load(obj);
        return (ImageRequestBuilder<Drawable>) request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String str) {
        RequestBuilder<Drawable> request = asDrawable();
        // A null string is still stored.
        request.load(str);
        return (ImageRequestBuilder<Drawable>) request;
    }
}
