package app.datetime;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Options subclass whose overrides only narrow the return type to GlideRequestOptions so that
 * chained calls keep this type.
 */
public final class GlideRequestOptions extends h.e.a.q.e_2 implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public h.e.a.q.a_2 a(@NonNull h.e.a.q.a_2 other) {
        // The cast holds only because the superclass returns this same instance after changing it.
        return (GlideRequestOptions) super.a(other);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 i(@NonNull h.e.a.m.u.k_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.i(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 m(@NonNull h.e.a.m.w.c.l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.m(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 n(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.n(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 o(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.o(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 p(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.p(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 B(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.B(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 A(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.A(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 v() {
        return (GlideRequestOptions) super.v();
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 x() {
        return (GlideRequestOptions) super.x();
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 w() {
        return (GlideRequestOptions) super.w();
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 z(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.z(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 C(@NonNull h.e.a.f_2 priority) {
        return (GlideRequestOptions) super.C(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 E(@NonNull h.e.a.m.n_2 option, @NonNull Object value) {
        return (GlideRequestOptions) super.E(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 F(@NonNull h.e.a.m.l_2 key) {
        return (GlideRequestOptions) super.F(key);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 G(boolean isCacheable) {
        return (GlideRequestOptions) super.G(isCacheable);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 N(boolean useAnimationPool) {
        return (GlideRequestOptions) super.N(useAnimationPool);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 I(@NonNull h.e.a.m.s_2 transformation) {
        // Calls J with true directly instead of going through the superclass I.
        return (GlideRequestOptions) J(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public h.e.a.q.a_2 h(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.h(resourceClass);
    }

    @NonNull
    @Override
    public h.e.a.q.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @NonNull
    public h.e.a.q.a_2 u() {
        // Sets the flag directly and returns this instance without any other checks.
        u = true;
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequestOptions O(@NonNull h.e.a.q.a_2<?> other) {
        // Merges the given options into this instance, and GlideRequestManager.r uses it to
        // convert foreign options.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Clone goes through g_4, so the copy stays a GlideRequestOptions.
        return (GlideRequestOptions) super.g_4();
    }

    @Override
    @CheckResult
    public h.e.a.q.a_2 g_4() {
        return (GlideRequestOptions) super.g_4();
    }
}
