package app.pelnefen;

import app.media.control.MediaController;
import app.time.elapsed.ElapsedTimeProvider;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new PelneFenManager from a MediaController and an ElapsedTimeProvider on each get call.
 */
public final class ScreenFactory implements c {
    public final a_2<MediaController> screenProvider;

    public final a_2<ElapsedTimeProvider> modelProvider;

    public ScreenFactory(a_2<MediaController> screenProvider,
                         a_2<ElapsedTimeProvider> modelProvider) {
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
