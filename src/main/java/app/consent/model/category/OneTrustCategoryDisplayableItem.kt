package app.consent.model.category

import app.matchdetail.nav.ViewMarker
import com.beltera.consent.presentation.common.model.CategoryIdentifier

/**
 * The model for the top level categories and sub categories
 */
data class OneTrustCategoryDisplayableItem(
    val order: Int = 0,
    val name: String = "",
    val description: String = "",
    val optanonIdentifier: CategoryIdentifier = CategoryIdentifier(""),
    val parentIdentifier: CategoryIdentifier = CategoryIdentifier(""),
    val showSubCategory: Boolean = false,
    val isIabPurpose: Boolean = false,
    val shouldSwitchBeShown: Boolean = false,
    val isConsentGiven: Boolean = false,
    val isLegitimateInterestGiven: Boolean = false,
    val hasLegInOptOut: Boolean = false,
    val hasConsentOptOut: Boolean = false,
    val subCategories: List<OneTrustCategoryDisplayableItem> = emptyList()
) : ViewMarker
