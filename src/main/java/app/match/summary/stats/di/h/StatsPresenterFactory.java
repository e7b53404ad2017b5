package app.match.summary.stats.di.h;

import app.match.summary.stats.di.a.ContentSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for KeyEventRows; viewProvider supplies the ContentSource, resolved anew per
 * get call.
 */
public final class StatsPresenterFactory implements Factory<KeyEventRows> {

    public final Provider<ContentSource> viewProvider;

    public StatsPresenterFactory(Provider<ContentSource> contentSource) {
        this.viewProvider = contentSource;
    }

    @Override
    public KeyEventRows get() {
        ContentSource contentSource = this.viewProvider.get();

        return new KeyEventRows(contentSource);
    }
}
