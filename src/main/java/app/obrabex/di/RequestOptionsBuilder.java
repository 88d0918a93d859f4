/*
 * Subclass of Glide's RequestOptions whose overrides only narrow the return type, so chained
 * option calls keep the RequestOptionsBuilder type. ImageLoaderFactory.setRequestOptions wraps
 * plain options in this class, and ImageRequestBuilder offers the same calls for a single request.
 * Each cast relies on the superclass returning either this object or a clone of it, and both have
 * this runtime class.
 */
package app.obrabex.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class RequestOptionsBuilder extends RequestOptions implements Cloneable {

    @Override
    @CheckResult
    public RequestOptionsBuilder clone() {
        // A copy made here is this class.
        return (RequestOptionsBuilder) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        // Glide throws IllegalArgumentException for a multiplier outside 0 to 1. A value of 0.5
        // loads at half the target's width and height.
        return (RequestOptionsBuilder) super.sizeMultiplier(f);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder skipMemoryCache(boolean z) {
        return (RequestOptionsBuilder) super.skipMemoryCache(z);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder transform(@NonNull Transformation<Bitmap> transformation) {
        // ImageRequestBuilder.transform does the same.
        return (RequestOptionsBuilder) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder useAnimationPool(boolean z) {
        return (RequestOptionsBuilder) super.useAnimationPool(z);
    }

    /**
     * Once these options are locked, any modifying call throws IllegalStateException unless
     * autoClone() was called, so clone() locked options before changing them.
     */
    @Override
    @NonNull
    public RequestOptionsBuilder lock() {
        // Locks this instance and returns it as is, with no copy.
        return (RequestOptionsBuilder) super.lock();
    }

    /**
     * Optional transforms are skipped for resource types they cannot handle, so the load does not
     * fail.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder optionalCenterCrop() {
        return (RequestOptionsBuilder) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder optionalCenterInside() {
        return (RequestOptionsBuilder) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder optionalFitCenter() {
        return (RequestOptionsBuilder) super.optionalFitCenter();
    }

    /**
     * Stores a fixed width and height in pixels that are used in place of the view's measured
     * size.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder override(int width, int height) {
        return (RequestOptionsBuilder) super.override(width, height);
    }

    /**
     * A resource id and a drawable placeholder exclude each other: setting one clears the other,
     * so the last call wins.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder placeholder(@DrawableRes int i) {
        return (RequestOptionsBuilder) super.placeholder(i);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder placeholder(@Nullable Drawable drawable) {
        return (RequestOptionsBuilder) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder priority(@NonNull Priority priority) {
        return (RequestOptionsBuilder) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> RequestOptionsBuilder set(@NonNull Option<Y> option, @NonNull Y value) {
        return (RequestOptionsBuilder) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder signature(@NonNull Key signature) {
        return (RequestOptionsBuilder) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder decode(@NonNull Class<?> cls) {
        return (RequestOptionsBuilder) super.decode(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder diskCacheStrategy(@NonNull DiskCacheStrategy cacheStrategy) {
        return (RequestOptionsBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (RequestOptionsBuilder) super.downsample(downsampleStrategy);
    }

    /**
     * Like placeholder, storing a drawable clears an error resource id set earlier.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder error(@Nullable Drawable drawable) {
        return (RequestOptionsBuilder) super.error(drawable);
    }

    /**
     * After autoClone the options stay locked, and each later modifying call works on a clone
     * instead of throwing. Shared defaults can then be changed for one use without altering the
     * original.
     */
    @Override
    @NonNull
    public RequestOptionsBuilder autoClone() {
        return (RequestOptionsBuilder) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder circleCrop() {
        // Transforms with DownsampleStrategy.CENTER_INSIDE and a new CircleCrop on each call.
        return (RequestOptionsBuilder) super.circleCrop();
    }

    /**
     * Copies only the fields that options marks as set. For example, applying options that set
     * only a placeholder leaves an earlier override size in place.
     */
    @Override
    @CheckResult
    @NonNull
    public RequestOptionsBuilder apply(@NonNull BaseRequestOptions<?> options) {
        return (RequestOptionsBuilder) super.apply(options);
    }
}
