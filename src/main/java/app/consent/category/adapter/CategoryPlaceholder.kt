package app.consent.category.adapter

import app.consent.model.category.OneTrustCategoryDisplayableItem
import com.beltera.consent.presentation.common.model.CategoryIdentifier

/**
 * Carries no state; builds the category row adapter with the screen's callbacks.
 */
class CategoryPlaceholder {

    fun create(
        onConsentChanged: (OneTrustCategoryDisplayableItem, Boolean) -> Unit,
        onCategoryClicked: (CategoryIdentifier) -> Unit
    ) = ConsentCategoryAdapter(onConsentChanged, onCategoryClicked)
}
