/*
 * Narrows RequestOptions' fluent methods to GlideRequestOptions so that chains of default options
 * keep this type. Each override hands its arguments to RequestOptions and casts the result.
 * GlideRequestManager.setRequestOptions creates a fresh instance and calls O on it, which turns
 * any other RequestOptions into this type before it is stored.
 */
package app.datetime;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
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

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Copies the fields set on other over this instance's own values.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Runtime-typed as the receiver, which is why casting to this final class is enough here.
        return (GlideRequestOptions) super.apply(other);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses which of source and transformed data is written to the disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Picks how the source is scaled down while decoding, before any transformation runs.
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        // Drawable resource shown when the load fails.
        return (GlideRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@Nullable Drawable drawable) {
        // Drawable shown when the load fails; null is accepted.
        return (GlideRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        // Drawable resource shown when the model is null.
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        // Shown while a load is in progress; null is accepted.
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        // Same as the Drawable overload, but takes a drawable resource id.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalCenterCrop() {
        // Optional variants apply where the resource type supports the transformation, without
        // failing where it does not.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions override(int overrideWidth, int overrideHeight) {
        // Target size in pixels, used in place of the size of the target view.
        return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions priority(@NonNull Priority priority) {
        // Orders requests using these options against other pending loads.
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions set(@NonNull Option option, @NonNull Object value) {
        // Stores a typed option value under its Option key.
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions signature(@NonNull Key key) {
        // The key becomes part of the cache key, so changing it makes a cached result miss.
        return (GlideRequestOptions) super.signature(key);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions skipMemoryCache(boolean isCacheable) {
        // Passing true keeps loads using these options out of the memory cache.
        return (GlideRequestOptions) super.skipMemoryCache(isCacheable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        // Passed straight through; this class adds nothing to it.
        return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions transform(@NonNull Transformation transformation) {
        // The superclass transform applies it as required (isRequired true).
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions decode(@NonNull Class resourceClass) {
        // Restricts decoding to the given resource class.
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // Locks these options; after this, further changes work on a copy and leave this instance
        // as it was.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    public GlideRequestOptions lock() {
        // Sets the lock flag and returns this instance without any other checks.
        return (GlideRequestOptions) super.lock();
    }

    /**
     * Same body as apply, but declared as a separate method; GlideRequestManager.setRequestOptions
     * calls it on a new instance to copy in options of another type.
     */
    @NonNull
    @CheckResult
    public GlideRequestOptions O(@NonNull BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Clone goes through the superclass clone, so the copy stays a GlideRequestOptions.
        return (GlideRequestOptions) super.clone();
    }
}
