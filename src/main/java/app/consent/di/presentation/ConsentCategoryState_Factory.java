/*
 * Builds the ConsentCategoryState from a ConsentStorage. The storage's data repository supplies a
 * CategoryScreenSchema, and its converter turns the schema's categories into
 * OneTrustCategoryDisplayableItem rows. Those rows, plus fresh helper objects, form the state.
 */
package app.consent.di.presentation;

import com.beltera.consent.presentation.category.model.CategoryScreenSchema;

import app.consent.model.category.OneTrustCategoryDisplayableItem;
import app.consent.ui.category.ConsentCategoryConstants;
import app.consent.ui.category.ConsentCategoryState;
import app.consent.ui.category.ConsentStorage;
import app.consent.ui.category.PurposeChangeDetector;
import app.consent.ui.category.SubCategoryUpdater;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.collections.EmptyList;

public final class ConsentCategoryState_Factory implements Factory {
    public final Provider<ConsentStorage> consentStorageProvider;

    public ConsentCategoryState_Factory(Provider<ConsentStorage> consentStorageProvider) {
        this.consentStorageProvider = consentStorageProvider;
    }

    @Override
    public java.lang.Object get() {
        // One storage value is fetched per call. The repository and the converter both come from
        // this same object, so they always belong together.
        ConsentStorage consentStorage = this.consentStorageProvider.get();
        CategoryScreenSchema schema = consentStorage.consentDataRepository.getCategoryScreenSchema();
        // A missing schema and a schema without categories both end up as an empty list, so
        // convert never sees null.
        List categories = schema != null ? schema.getCategories() : null;
        if (categories == null) {
            categories = EmptyList.INSTANCE;
        }
        // When the schema or its list is missing, convert receives Kotlin's shared EmptyList. That
        // list is immutable, so convert must not add to it.
        List<OneTrustCategoryDisplayableItem> items = consentStorage.converter.convert(categories);
        // The constants, updater and detector are new per call, so each state owns its own
        // helpers.
        return new ConsentCategoryState(items, new ConsentCategoryConstants(), new SubCategoryUpdater(), new PurposeChangeDetector());
    }
}
