package app.consent.ui.category;

import app.consent.data.ConsentDataSource;
import app.consent.model.category.OneTrustCategoryConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ConsentStorage on every get(), pulling a fresh value from each
 * provider; the field names do not match the types they supply.
 */
public final class DialogPresenterFactory implements Factory {
    public final Provider<ConsentDataSource> settingsProvider;
    public final Provider<OneTrustCategoryConverter> managerProvider;

    public DialogPresenterFactory(Provider<ConsentDataSource> settingsProvider, Provider<OneTrustCategoryConverter> managerProvider) {
        this.settingsProvider = settingsProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the ConsentStorage constructor: data source first, converter
        // second.
        return new ConsentStorage(this.settingsProvider.get(), this.managerProvider.get());
    }
}
