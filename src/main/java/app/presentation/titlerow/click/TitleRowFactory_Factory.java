/*
 * Supplies a TitleRowFactory constructed with the TextFormatter the provider returns; nothing is
 * cached.
 */
package app.presentation.titlerow.click;

import app.settings.di.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TitleRowFactory on every get() call, reading the formatter from the provider at
 * that moment.
 */
public final class TitleRowFactory_Factory implements Factory {
    public final Provider<TextFormatter> textFormatterProvider;

    /**
     * Only keeps the provider; the formatter is fetched later in get, so a failing provider
     * surfaces there, not here.
     */
    public TitleRowFactory_Factory(Provider<TextFormatter> provider) {
        textFormatterProvider = provider;
    }

    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        return new TitleRowFactory(textFormatter);
    }
}
