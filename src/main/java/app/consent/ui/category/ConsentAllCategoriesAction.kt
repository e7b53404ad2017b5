/*
 * A callback that, for any item, sets that item's consent to checked through the category state,
 * including any parent or child cascade the state applies.
 */
package app.consent.ui.category

import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.consent.model2.LegalBasis

class ConsentAllCategoriesAction(
        private val categoryStore: ConsentCategoryState): (OneTrustCategoryDisplayableItem) -> Unit {

    override fun invoke(item: OneTrustCategoryDisplayableItem) {
        categoryStore.updateCategory(LegalBasis.CONSENT, item, true)
    }
}
