/*
 * Dagger factory for AppNameProvider, whose only dependency is the Android Resources object.
 */
package app.branding;

import android.content.res.Resources;

/**
 * Factory whose get builds a fresh AppNameProvider from the current Resources on each call.
 */
public final class AppNameProvider_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<Resources> resourcesProvider;

    public AppNameProvider_Factory(javax.inject.Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        // Taken per call, so each new AppNameProvider holds whatever Resources the binding
        // supplies at that moment.
        Resources resources = resourcesProvider.get();
        // A new provider on every get, so nothing here keeps a single shared instance.
        return new AppNameProvider(resources);
    }
}
