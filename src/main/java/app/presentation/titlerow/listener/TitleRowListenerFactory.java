package app.presentation.titlerow.listener;

import app.settings.di.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TopPlayersHeaderFactory on every get() call, reading the formatter from the
 * provider at that moment.
 */
public final class TitleRowListenerFactory implements Factory {
    public final Provider<TextFormatter> textFormatterProvider;

    public TitleRowListenerFactory(Provider<TextFormatter> provider) {
        textFormatterProvider = provider;
    }

    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        return new TopPlayersHeaderFactory(textFormatter);
    }
}
