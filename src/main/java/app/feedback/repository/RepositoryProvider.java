package app.feedback.repository;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory {

    public RepositoryProvider(Provider<TextFormatter> textFormatterProvider) {
        this.textFormatterProvider = textFormatterProvider;
    }

    public final Provider<TextFormatter> textFormatterProvider;

    /**
     * The formatter is fetched from its provider on each call, then passed into a new
     * PlayerTitleFactory.
     */
    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        return new PlayerTitleFactory(textFormatter);
    }
}
