package app.feedback.provider;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReporterProvider implements Factory {

    public ReporterProvider(Provider<TextFormatter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public final Provider<TextFormatter> repositoryProvider;

    /**
     * The formatter is fetched on each call and passed into a new PredictorPreMatchFactory.
     */
    @Override
    public Object get() {
        TextFormatter repository = repositoryProvider.get();
        return new PredictorPreMatchFactory(repository);
    }
}
