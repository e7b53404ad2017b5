package app.pelnefen;

import app.media.control.MediaController;
import app.time.elapsed.ElapsedTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PelneFenManager from a MediaController and an ElapsedTimeProvider on each get call.
 */
public final class ScreenFactory implements Factory {
    public final Provider<MediaController> screenProvider;

    public final Provider<ElapsedTimeProvider> modelProvider;

    public ScreenFactory(Provider<MediaController> screenProvider,
                         Provider<ElapsedTimeProvider> modelProvider) {
        this.screenProvider = screenProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        // The field names do not match the types they supply, so check the generic type before
        // rewiring.
        MediaController _screen = screenProvider.get();
        ElapsedTimeProvider _storage = modelProvider.get();
        return new PelneFenManager(_screen, _storage);
    }
}
