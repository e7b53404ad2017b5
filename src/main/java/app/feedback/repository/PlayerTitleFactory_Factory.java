/*
 * Dagger provider that builds a PlayerTitleFactory from a TextFormatter; the formatter provider is
 * held and read only when get runs.
 */
package app.feedback.repository;

import app.settings.di.TextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerTitleFactory_Factory implements Factory {

    /**
     * Keeps the provider unresolved, so building this factory does not yet request a formatter.
     */
    public PlayerTitleFactory_Factory(Provider<TextFormatter> textFormatterProvider) {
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
