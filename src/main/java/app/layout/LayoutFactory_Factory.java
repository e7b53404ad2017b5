/*
 * Dagger provider for LayoutFactory, whose only dependency is a map keyed by View class. The map
 * is fetched on each get and handed over as is; this class neither reads nor copies it.
 */
package app.layout;

import android.view.View;

import ui.overlay.popup.ViewInflater;

import java.util.Map;

/**
 * Wraps the injected map from View class to ViewInflater in a new LayoutFactory on each get().
 */
public final class LayoutFactory_Factory implements dagger.internal.Factory {
    public final javax.inject.Provider<Map<Class<? extends View>, ViewInflater>> mapProvider;

    public LayoutFactory_Factory(javax.inject.Provider<Map<Class<? extends View>, ViewInflater>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        Map<Class<? extends View>, ViewInflater> map = this.mapProvider.get();
        return new LayoutFactory(map);
    }
}
