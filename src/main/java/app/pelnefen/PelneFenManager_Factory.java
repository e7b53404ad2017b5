/*
 * Creates a PelneFenManager by pulling a MediaController and an ElapsedTimeProvider from their
 * providers, in that order, each time get is called; nothing is cached between calls.
 */
package app.pelnefen;

import app.media.control.MediaController;
import app.time.elapsed.ElapsedTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PelneFenManager from a MediaController and an ElapsedTimeProvider on each get call.
 */
public final class PelneFenManager_Factory implements Factory {
    public final Provider<MediaController> mediaControllerProvider;

    public final Provider<ElapsedTimeProvider> elapsedTimeProviderProvider;

    /**
     * Only stores the two providers; neither is invoked until get runs.
     */
    public PelneFenManager_Factory(Provider<MediaController> mediaControllerProvider,
                         Provider<ElapsedTimeProvider> elapsedTimeProviderProvider) {
        this.mediaControllerProvider = mediaControllerProvider;
        this.elapsedTimeProviderProvider = elapsedTimeProviderProvider;
    }

    @Override
    public Object get() {
        // The controller is fetched before the time provider, matching the constructor's argument
        // order.
        MediaController mediaController = mediaControllerProvider.get();
        ElapsedTimeProvider elapsedTimeProvider = elapsedTimeProviderProvider.get();
        return new PelneFenManager(mediaController, elapsedTimeProvider);
    }
}
