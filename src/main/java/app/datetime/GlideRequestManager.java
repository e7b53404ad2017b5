package app.datetime;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * Request manager that hands out GlideRequestBuilder instances and keeps its default options as
 * GlideRequestOptions.
 */
public class GlideRequestManager extends h.e.a.h_2 {


    public GlideRequestManager(@NonNull h.e.a.c glide, @NonNull h.e.a.n.h_2 lifecycle,
                               @NonNull h.e.a.n.m_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void r(@NonNull h.e.a.q.e_2 requestOptions) {
        // Options that are already the app type are applied unchanged.
        if (requestOptions instanceof GlideRequestOptions) {
            super.r(requestOptions);
        } else {
            // copy other options into this app's options type
            super.r(new GlideRequestOptions().O(requestOptions));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.g_2 i(@NonNull Class resourceClass) {
        // All typed builders come from here, so the casts in j, k, m, n and o depend on this
        // method.
        return new GlideRequestBuilder<>(a, this, resourceClass, c);
    }


    @NonNull
    @Override
    @CheckResult
    public h.e.a.g_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.g_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.g_2 m(@Nullable Uri uri) {
        // Sets the model on the builder that k returns and then returns that same instance.
        h.e.a.g_2 builder = k();
        builder.W(uri);
        return (GlideRequestBuilder) builder;
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.g_2 n(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder) k().X(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.g_2 o(@Nullable String string) {
        h.e.a.g_2 builder = k();
        builder.Z(string);
        return (GlideRequestBuilder) builder;
    }
}
