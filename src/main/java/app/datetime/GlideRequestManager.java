/*
 * Produces the app's typed Glide builders and makes sure the stored default options are the app's
 * options type. as creates every GlideRequestBuilder, and asBitmap, asDrawable and the load
 * overloads cast what comes back through that path. The load overloads start from asDrawable, so
 * each one yields a drawable request with its model already set.
 */
package app.datetime;

import android.content.Context;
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

public class GlideRequestManager extends RequestManager {


    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Lifecycle and tree node go to RequestManager unchanged; the inherited glide and context
        // fields that as uses are set here.
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // An instance of the app type is stored as it is, with no copy made.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // copy other options into this app's options type
            super.setRequestOptions(new GlideRequestOptions().O(requestOptions));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder as(@NonNull Class resourceClass) {
        // All typed builders come from here, so the casts in asBitmap, asDrawable and the load
        // methods depend on this method.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }


    @NonNull
    @Override
    @CheckResult
    public RequestBuilder asBitmap() {
        // The superclass asBitmap builds through as, so the result is a GlideRequestBuilder.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable Uri uri) {
        // Sets the model on the builder that asDrawable returns and then returns that same instance.
        RequestBuilder builder = asDrawable();
        builder.load(uri);
        return (GlideRequestBuilder) builder;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Unlike the Uri and String overloads, this returns whatever load returns, not the builder
        // that asDrawable gave.
        return (GlideRequestBuilder) asDrawable().load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder load(@Nullable String string) {
        // Keeps the builder from asDrawable and returns it once the String model has been set.
        RequestBuilder builder = asDrawable();
        builder.load(string);
        return (GlideRequestBuilder) builder;
    }
}
