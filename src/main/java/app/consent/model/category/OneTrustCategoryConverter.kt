/*
 * Turns category schemas into display items for the consent screens, filling every missing field
 * from a default item and asking ConsentManager for the current consent and legitimate-interest
 * state of each category id. Sub categories are converted recursively by the same method.
 */
package app.consent.model.category

import app.consent.ui.ConsentManager
import com.beltera.consent.presentation.common.model.CategoryIdentifier
import com.beltera.consent.presentation.common.model.OneTrustCategorySchema

/**
 * This is a mapper to convert [OneTrustCategorySchema] into a [OneTrustCategoryDisplayableItem]
 * to be showed in the app
 */
class OneTrustCategoryConverter(
    private val userPurposeManager: ConsentManager
) {
    companion object {
        val DEFAULT_ITEM = OneTrustCategoryDisplayableItem()
    }

    /**
     * Only the top-level list is sorted by order, while subCategories keep the schema order;
     * sortedWith is stable, so items with equal orders keep their input order.
     */
    fun convert(
        schemas: List<OneTrustCategorySchema>
    ): List<OneTrustCategoryDisplayableItem> = schemas
        .map { toDisplayItem(it) }
        .sortedWith(CategoryOrderComparator())

    /**
     * The switch is hidden when status is null or equals "always active" ignoring case, so "Always
     * Active" gives false and "Active" gives true; without an optanonId both grant flags are
     * false.
     */
    fun toDisplayItem(schema: OneTrustCategorySchema): OneTrustCategoryDisplayableItem = OneTrustCategoryDisplayableItem(
        order = schema.order ?: DEFAULT_ITEM.order,
        name = schema.name ?: DEFAULT_ITEM.name,
        description = schema.description ?: DEFAULT_ITEM.description,
        optanonIdentifier = schema.optanonId?.let { CategoryIdentifier(it) } ?: DEFAULT_ITEM.optanonIdentifier,
        parentIdentifier = schema.parentId?.let { CategoryIdentifier(it) } ?: DEFAULT_ITEM.parentIdentifier,
        showSubCategory = schema.showSubCategory ?: DEFAULT_ITEM.showSubCategory,
        isIabPurpose = schema.isIabPurpose ?: DEFAULT_ITEM.isIabPurpose,
        shouldSwitchBeShown = schema.status?.let { status -> status.lowercase() != "always active" } ?: false,
        isConsentGiven = schema.optanonId?.let { id -> userPurposeManager.isConsentGranted(CategoryIdentifier(id)) } ?: false,
        isLegitimateInterestGiven = schema.optanonId?.let { id -> userPurposeManager.isLegitimateInterestGranted(CategoryIdentifier(id)) } ?: false,
        hasLegInOptOut = schema.hasLegInOptOut ?: DEFAULT_ITEM.hasLegInOptOut,
        hasConsentOptOut = schema.hasConsentOptOut ?: DEFAULT_ITEM.hasConsentOptOut,
        subCategories = schema.subCategories?.map { toDisplayItem(it) } ?: DEFAULT_ITEM.subCategories
    )

    class CategoryOrderComparator : Comparator<OneTrustCategoryDisplayableItem> {
        override fun compare(first: OneTrustCategoryDisplayableItem, second: OneTrustCategoryDisplayableItem): Int {
            return compareValues(first.order, second.order)
        }
    }
}
