/*
 * Supplies a TableGroupFactory constructed with whatever TextFormatter the provider returns; each
 * call yields a separate instance.
 */
package app.presentation.titlerow.factory;

import app.settings.di.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TableGroupFactory on every get() call, reading the formatter from the provider at
 * that moment.
 */
public final class TableGroupFactory_Factory implements Factory {
    public final Provider<TextFormatter> textFormatterProvider;

    /**
     * Only keeps the provider; a failing or null provider surfaces in get, not during
     * construction.
     */
    public TableGroupFactory_Factory(Provider<TextFormatter> provider) {
        textFormatterProvider = provider;
    }

    @Override
    public Object get() {
        TextFormatter textFormatter = textFormatterProvider.get();
        return new TableGroupFactory(textFormatter);
    }
}
