package app.datetime;

import android.content.res.Resources;

/**
 * Builds a new DisplayMetricsImpl from the current Resources on each get.
 */
public final class ResourcesFactory implements i.b.c {

    public final l.a.a_2<Resources> resourcesProvider;

    @Override
    public Object get() {
        Resources resources = this.resourcesProvider.get();
        return new DisplayMetricsProvider.DisplayMetricsImpl(resources);
    }

    public ResourcesFactory(l.a.a_2<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }
}
