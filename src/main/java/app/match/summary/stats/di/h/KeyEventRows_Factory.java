/*
 * Builds KeyEventRows around whatever ContentSource the graph binds. The factory depends only on
 * that interface type and passes the resolved source straight to the constructor.
 */
package app.match.summary.stats.di.h;

import app.match.summary.stats.di.a.ContentSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for KeyEventRows; the ContentSource is resolved anew per get call.
 */
public final class KeyEventRows_Factory implements Factory<KeyEventRows> {

    public final Provider<ContentSource> contentSourceProvider;

    /**
     * The single provider is stored unresolved.
     */
    public KeyEventRows_Factory(Provider<ContentSource> contentSourceProvider) {
        this.contentSourceProvider = contentSourceProvider;
    }

    @Override
    public KeyEventRows get() {
        ContentSource contentSource = this.contentSourceProvider.get();

        return new KeyEventRows(contentSource);
    }
}
