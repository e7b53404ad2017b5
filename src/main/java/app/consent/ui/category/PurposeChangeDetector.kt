/*
 * Compares the original and updated state of one category and reports only the flags that differ.
 * It returns null when the identifiers differ or when nothing changed.
 */
package app.consent.ui.category

import app.consent.model.category.OneTrustCategoryDisplayableItem

class PurposeChangeDetector {

    fun detectChange(originalCategory: OneTrustCategoryDisplayableItem,
                     updatedCategory: OneTrustCategoryDisplayableItem): PurposeUpdateChange? {
        if (originalCategory.optanonIdentifier == updatedCategory.optanonIdentifier) {
            // An unchanged flag stays null, so updatePurposes skips it. Example: consent false to
            // true with legitimate interest unchanged gives (id, true, null).
            val newConsentValue = if (originalCategory.isConsentGiven != updatedCategory.isConsentGiven) updatedCategory.isConsentGiven else null
            val newLegitimateInterestValue = if (originalCategory.isLegitimateInterestGiven != updatedCategory.isLegitimateInterestGiven) updatedCategory.isLegitimateInterestGiven else null
            if (newConsentValue != null || newLegitimateInterestValue != null) {
                return PurposeUpdateChange(updatedCategory.optanonIdentifier, newConsentValue, newLegitimateInterestValue)
            }
        }
        return null
    }
}
