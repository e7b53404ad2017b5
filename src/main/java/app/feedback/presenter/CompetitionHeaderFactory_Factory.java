/*
 * Supplies CompetitionHeaderFactory instances, each wrapping the TextFormatter its provider
 * returns at that moment.
 */
package app.feedback.presenter;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompetitionHeaderFactory_Factory implements Factory {

    /**
     * The provider is stored without being called, so the formatter is first resolved on get.
     */
    public CompetitionHeaderFactory_Factory(Provider<TextFormatter> textFormatterProvider) {
        this.textFormatterProvider = textFormatterProvider;
    }

    public final Provider<TextFormatter> textFormatterProvider;

    /**
     * The formatter is fetched from its provider on each call, then passed into a new
     * CompetitionHeaderFactory.
     */
    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        return new CompetitionHeaderFactory(textFormatter);
    }
}
