/*
 * Supplies the Comscore service from an Android Context and Resources. Both are resolved in get(),
 * context first, and passed in that same order to the ComscoreServiceImpl constructor.
 */
package app.analytics.comscore;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds a new service from the current context and resources.
 */
public final class ComscoreServiceImpl_Factory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Resources> resourcesProvider;

    public ComscoreServiceImpl_Factory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        // If the context provider fails, resources are never requested.
        return new ComscoreServiceImpl(this.contextProvider.get(), this.resourcesProvider.get());
    }
}
