package app.feedback.provider;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelProvider implements Factory {

    public ViewModelProvider(Provider<TextFormatter> repositoryProvider,
                             Provider<ProgressBarHelper> resourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
    }

    public final Provider<TextFormatter> repositoryProvider;
    public final Provider<ProgressBarHelper> resourceProvider;

    /**
     * Both dependencies are fetched on each call and passed in the order the PredictorVoteFactory
     * constructor expects them.
     */
    @Override
    public Object get() {
        TextFormatter repository = repositoryProvider.get();
        ProgressBarHelper resourceProvider = this.resourceProvider.get();
        return new PredictorVoteFactory(repository, resourceProvider);
    }
}
