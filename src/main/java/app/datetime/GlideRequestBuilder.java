package app.datetime;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * Request builder that narrows each chained return to GlideRequestBuilder so app-level calls keep
 * the subtype.
 */
public class GlideRequestBuilder<TranscodeType> extends h.e.a.g_2<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(@NonNull h.e.a.c glide, @NonNull h.e.a.h_2 requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // Returns a copy, so later changes do not affect the builder it came from.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }


    @NonNull
    @Override
    @CheckResult
    public h.e.a.g_2 P_2(@NonNull h.e.a.q.a_2 requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.P_2(requestOptions);
    }


    @NonNull
    @CheckResult
    @Override
    public h.e.a.g_2 O(@Nullable h.e.a.q.d requestListener) {
        // Adds to any listeners already set instead of replacing them.
        super.O(requestListener);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.g_2 V(@Nullable h.e.a.q.d requestListener) {
        // drop any listener set before, then add the given one
        H = null;
        super.O(requestListener);
        return this;
    }


    @NonNull
    @CheckResult
    @Override
    public h.e.a.g_2 W(@Nullable Uri uri) {
        // Setting the model and marking it set skips the superclass path, and a null uri is stored
        // as given.
        G = uri;
        J = true;
        return this;
    }
    @NonNull
    @CheckResult
    @Override
    public h.e.a.g_2 Z(@Nullable String string) {
        // Same as W: stores the model and marks it set without calling the superclass.
        G = string;
        J = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.g_2 Y(@Nullable Object model) {
        // Takes any model object, and a null model is kept as given.
        G = model;
        J = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.g_2 X(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.X(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 m(@NonNull h.e.a.m.w.c.l_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.m(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 p(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.p(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 o(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.o(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 n(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.n(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 B(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.B(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 A(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.A(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 C(@NonNull h.e.a.f_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.C(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 v() {
        return (GlideRequestBuilder<TranscodeType>) super.v();
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 w() {
        return (GlideRequestBuilder<TranscodeType>) super.w();
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 x() {
        return (GlideRequestBuilder<TranscodeType>) super.x();
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 z(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.z(overrideWidth, overrideHeight);
    }


    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 G(boolean isCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.G(isCacheable);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 N(boolean useAnimationPool) {
        return (GlideRequestBuilder<TranscodeType>) super.N(useAnimationPool);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 F(@NonNull h.e.a.m.l_2 signature) {
        return (GlideRequestBuilder<TranscodeType>) super.F(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 E(@NonNull h.e.a.m.n_2 option, @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.E(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 M(@NonNull h.e.a.m.s_2[] transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.M(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 I(@NonNull h.e.a.m.s_2 transformation) {
        // Calls J with true directly instead of going through the superclass I.
        return (GlideRequestBuilder<TranscodeType>) J(transformation, true);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 i(@NonNull h.e.a.m.u.k_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 h(@NonNull Class resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.h(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 H(@IntRange(from = 0L) int frameIndex) {
        return (GlideRequestBuilder<TranscodeType>) super.H(frameIndex);
    }


    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 s() {
        return (GlideRequestBuilder<TranscodeType>) super.s();
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 f() {
        // Pairs downsample strategy l_2.b with transformation k_2 in a single K call.
        return (GlideRequestBuilder<TranscodeType>) K(
                h.e.a.m.w.c.l_2.b, new h.e.a.m.w.c.k_2());
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 d() {
        // Pairs downsample strategy l_2.c with transformation i_2 in a single K call.
        return (GlideRequestBuilder<TranscodeType>) K(
                h.e.a.m.w.c.l_2.c, new h.e.a.m.w.c.i_2());
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 j() {
        // Sets option i_2.b_4 to TRUE, and it goes through E so the result keeps this builder
        // type.
        return (GlideRequestBuilder<TranscodeType>) E(h.e.a.m.w.g.i_2.b_4, Boolean.TRUE);
    }

    @NonNull
    @CheckResult
    @Override
    public h.e.a.q.a_2 a(@NonNull h.e.a.q.a_2 requestOptions) {
        // Routes a through P_2, so applying options here matches the apply path the builder
        // already uses.
        return (GlideRequestBuilder<TranscodeType>) super.P_2(requestOptions);
    }

    @CheckResult
    @Override
    public h.e.a.q.a_2 g_4() {
        // g_4 delegates to clone, so both copy paths return a GlideRequestBuilder.
        return clone();
    }
}
