/*
 * Dagger provider that builds a PredictorMatchFactory from a TextFormatter and a
 * ProgressBarHelper. The two providers are held from construction and only read inside get, so
 * each call yields a new object built from whatever instances they return at that moment.
 */
package app.feedback.provider;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PredictorMatchFactory_Factory implements Factory {

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public PredictorMatchFactory_Factory(Provider<TextFormatter> textFormatterProvider,
                                     Provider<ProgressBarHelper> progressBarHelperProvider) {
        this.textFormatterProvider = textFormatterProvider;
        this.progressBarHelperProvider = progressBarHelperProvider;
    }

    public final Provider<TextFormatter> textFormatterProvider;
    public final Provider<ProgressBarHelper> progressBarHelperProvider;

    /**
     * Both dependencies are fetched on each call and passed in the same order that the
     * PredictorMatchFactory constructor expects them.
     */
    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        ProgressBarHelper progressBarHelper = this.progressBarHelperProvider.get();
        return new PredictorMatchFactory(textFormatter, progressBarHelper);
    }
}
