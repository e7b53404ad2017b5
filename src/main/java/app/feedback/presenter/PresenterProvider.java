package app.feedback.presenter;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterProvider implements Factory {

    public PresenterProvider(Provider<TextFormatter> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public final Provider<TextFormatter> sourceProvider;

    /**
     * The formatter is fetched from its provider on each call, then passed into a new
     * CompetitionHeaderFactory.
     */
    @Override
    public Object get() {
        TextFormatter source = sourceProvider.get();
        return new CompetitionHeaderFactory(source);
    }
}
