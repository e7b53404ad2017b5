/*
 * Dagger factory that keeps only a Resources provider and looks it up inside get(), so nothing is
 * read when the factory is built.
 */
package app.datetime;

import android.content.res.Resources;

/**
 * Builds a new DisplayMetricsImpl from the current Resources on each get.
 */
public final class DisplayMetricsImpl_Factory implements dagger.internal.Factory {

    public final javax.inject.Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        // Asked again on every call, so each new DisplayMetricsImpl wraps whatever the provider
        // returns at that moment.
        Resources resources = this.resourcesProvider.get();
        return new DisplayMetrics.DisplayMetricsImpl(resources);
    }

    public DisplayMetricsImpl_Factory(javax.inject.Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }
}
