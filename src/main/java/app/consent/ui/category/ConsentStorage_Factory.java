/*
 * Assembles ConsentStorage from a ConsentDataSource and a OneTrustCategoryConverter.
 * ConsentCategoryState_Factory later reads a ConsentStorage's repository and converter fields to
 * build the category screen state.
 */
package app.consent.ui.category;

import app.consent.data.ConsentDataSource;
import app.consent.model.category.OneTrustCategoryConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ConsentStorage on every get(), pulling a fresh value from each
 * provider.
 */
public final class ConsentStorage_Factory implements Factory {
    /**
     * Held unresolved; each get() asks for a new value, so the data source is never cached by this
     * factory.
     */
    public final Provider<ConsentDataSource> consentDataSourceProvider;
    public final Provider<OneTrustCategoryConverter> oneTrustCategoryConverterProvider;

    public ConsentStorage_Factory(Provider<ConsentDataSource> consentDataSourceProvider, Provider<OneTrustCategoryConverter> oneTrustCategoryConverterProvider) {
        this.consentDataSourceProvider = consentDataSourceProvider;
        this.oneTrustCategoryConverterProvider = oneTrustCategoryConverterProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the ConsentStorage constructor: data source first, converter
        // second.
        return new ConsentStorage(this.consentDataSourceProvider.get(), this.oneTrustCategoryConverterProvider.get());
    }
}
