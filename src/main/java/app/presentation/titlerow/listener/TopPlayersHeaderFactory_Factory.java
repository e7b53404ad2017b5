/*
 * Supplies a TopPlayersHeaderFactory constructed with the TextFormatter the provider returns at
 * call time; no instance is reused.
 */
package app.presentation.titlerow.listener;

import app.settings.di.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TopPlayersHeaderFactory on every get() call, reading the formatter from the
 * provider at that moment.
 */
public final class TopPlayersHeaderFactory_Factory implements Factory {
    public final Provider<TextFormatter> textFormatterProvider;

    /**
     * Only keeps the provider; the formatter is not requested until get, so construction never
     * touches it.
     */
    public TopPlayersHeaderFactory_Factory(Provider<TextFormatter> provider) {
        textFormatterProvider = provider;
    }

    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        return new TopPlayersHeaderFactory(textFormatter);
    }
}
