/*
 * Dagger provider that turns one TextFormatter provider into a new PredictorPreMatchFactory on
 * each get call; it holds no other state.
 */
package app.feedback.provider;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PredictorPreMatchFactory_Factory implements Factory {

    /**
     * Keeps the provider unresolved until get is called.
     */
    public PredictorPreMatchFactory_Factory(Provider<TextFormatter> textFormatterProvider) {
        this.textFormatterProvider = textFormatterProvider;
    }

    public final Provider<TextFormatter> textFormatterProvider;

    /**
     * The formatter is fetched on each call and passed into a new PredictorPreMatchFactory.
     */
    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        return new PredictorPreMatchFactory(textFormatter);
    }
}
