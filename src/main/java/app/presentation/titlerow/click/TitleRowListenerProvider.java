package app.presentation.titlerow.click;

import app.settings.di.TextFormatter;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new TitleRowFactory on every get() call, reading the formatter from the provider at
 * that moment.
 */
public final class TitleRowListenerProvider implements c {
    public final a_2<TextFormatter> textFormatterProvider;

    public TitleRowListenerProvider(a_2<TextFormatter> provider) {
        textFormatterProvider = provider;
    }

    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        return new TitleRowFactory(textFormatter);
    }
}
