/*
 * Returns a copy of a category in which the subcategory matching a given identifier has one legal
 * basis set. The category's other fields and its remaining subcategories are kept unchanged.
 */
package app.consent.ui.category

import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.consent.model.category.withValue
import app.consent.model2.LegalBasis

class SubCategoryUpdater {

    fun updateSubCategories(category: OneTrustCategoryDisplayableItem,
                            subCategory: OneTrustCategoryDisplayableItem,
                            type: LegalBasis,
                            isChecked: Boolean) = category.copy(
            subCategories = category.subCategories
                    .map { subCategoryItem ->
                        if (subCategoryItem.optanonIdentifier ==
                                subCategory.optanonIdentifier)
                            // The value is applied to the passed-in subCategory rather than to the
                            // list item, so the caller's instance replaces the item with the same
                            // identifier.
                            subCategory.withValue(type, isChecked)
                        else
                            subCategoryItem
                    })
}
