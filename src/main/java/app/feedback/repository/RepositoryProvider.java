package app.feedback.repository;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory {

    public RepositoryProvider(Provider<TextFormatter> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public final Provider<TextFormatter> sourceProvider;

    /**
     * The formatter is fetched from its provider on each call, then passed into a new
     * PlayerTitleFactory.
     */
    @Override
    public Object get() {
        TextFormatter source = sourceProvider.get();
        return new PlayerTitleFactory(source);
    }
}
