/*
 * Holds the editable category list for a consent screen, together with an untouched snapshot of
 * the list it started from. updateCategory finds the top-level entry that either is the changed
 * item or contains it as a subcategory. It then replaces that entry in place with an updated copy;
 * items are never mutated here. Consent changes cascade in both directions. Setting a parent's
 * consent sets all of its subcategories to match. Unchecking any subcategory's consent unchecks
 * the parent, and checking the last unchecked subcategory checks the parent.
 */
package app.consent.ui.category

import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.consent.model.category.withValue
import app.consent.model2.LegalBasis
import com.beltera.consent.presentation.common.model.CategoryIdentifier

class ConsentCategoryState constructor(initialCategories: List<OneTrustCategoryDisplayableItem>,
                                            private val mainCategoryUpdater: ConsentCategoryConstants,
                                            private val subCategoryUpdater: SubCategoryUpdater,
                                            val purposeDifferenceChecker: PurposeChangeDetector) {

    val originalCategories: List<OneTrustCategoryDisplayableItem>
    val categories: MutableList<OneTrustCategoryDisplayableItem>

    init {
        // The two separate copies let later writes to categories leave originalCategories as it
        // was at construction.
        originalCategories = initialCategories.toList()
        categories = initialCategories.toMutableList()
    }

    fun copyCategories(): List<OneTrustCategoryDisplayableItem> = categories.toList()

    fun updateCategory(type: LegalBasis, changedCategory: OneTrustCategoryDisplayableItem, isChecked: Boolean) {
        val targetIdentifier = changedCategory.optanonIdentifier
        // Searches the top level and one level of subcategories, so deeper nesting is not found.
        // Returns -1 on no match.
        val mainCategoryIndex = categories.indexOfFirst { category ->
            category.optanonIdentifier == targetIdentifier ||
                    category.subCategories.any { subCategory ->
                        subCategory.optanonIdentifier == targetIdentifier
                    }
        }
        // An identifier that is not in the list makes getOrNull(-1) return null, and the update is
        // silently dropped.
        val mainCategory = categories.getOrNull(mainCategoryIndex) ?: return
        // A top-level match on a different identifier means the changed item is one of this
        // entry's subcategories.
        if (mainCategory.optanonIdentifier != targetIdentifier) {
            val subCategory = mainCategory.subCategories.firstOrNull { subCategory ->
                subCategory.optanonIdentifier == targetIdentifier
            } ?: return
            val updatedSubCategory = subCategory.withValue(type, isChecked)
            val updatedMainCategory = when {
                // Example: subcategories A(false) and B(true). Checking A makes every subcategory
                // true, so the parent's consent becomes true as well. If B were false, the else
                // branch would update only A.
                shouldChangeMainCategoryConsent(type, isChecked, mainCategory, updatedSubCategory) -> {
                    subCategoryUpdater.updateSubCategories(mainCategory.copy(isConsentGiven = true), subCategory, LegalBasis.CONSENT, true)
                }
                // Consent is unchecked on both the subcategory and its parent, whatever the other
                // subcategories hold.
                shouldUncheckMainCategoryConsent(type, isChecked) -> {
                    subCategoryUpdater.updateSubCategories(mainCategory.copy(isConsentGiven = false), subCategory, LegalBasis.CONSENT, false)
                }
                else -> {
                    // Covers checking consent while some siblings stay unchecked, and any
                    // legitimate-interest change. The parent's own values are kept.
                    subCategoryUpdater.updateSubCategories(mainCategory, subCategory, type, isChecked)
                }
            }
            categories[mainCategoryIndex] = updatedMainCategory

        } else {
            var updatedMainCategory = mainCategory.withValue(type, isChecked)
            // Only consent cascades down. Changing a parent's legitimate interest leaves its
            // subcategories as they are.
            if (updatedMainCategory.subCategories.isNotEmpty() && type == LegalBasis.CONSENT) {
                val updatedSubCategories = updatedMainCategory.subCategories.map { subCategory ->
                    if (isChecked) subCategory.copy(isConsentGiven = true)
                    else subCategory.copy(isConsentGiven = false)
                }
                updatedMainCategory = updatedMainCategory.copy(subCategories = updatedSubCategories)
            }
            categories[mainCategoryIndex] = updatedMainCategory
        }
    }

    private fun shouldUncheckMainCategoryConsent(type: LegalBasis,
                                                 isChecked: Boolean) =
            type == LegalBasis.CONSENT &&
                    !isChecked

    private fun shouldChangeMainCategoryConsent(type: LegalBasis,
                                                isChecked: Boolean,
                                                mainCategory: OneTrustCategoryDisplayableItem,
                                                updatedSubCategory: OneTrustCategoryDisplayableItem) =
            isChecked &&
                    type == LegalBasis.CONSENT &&
                    mainCategory.subCategories.all { subCategory ->
                        (if (subCategory.optanonIdentifier == updatedSubCategory.optanonIdentifier) updatedSubCategory.isConsentGiven else subCategory.isConsentGiven)
                    }

    /**
     * Matches top-level identifiers only. A subcategory's identifier or an unknown one gives an
     * empty list.
     */
    fun findSubCategories(identifier: CategoryIdentifier): List<OneTrustCategoryDisplayableItem> =
            categories.find { it.optanonIdentifier == identifier }?.subCategories ?: emptyList()

}
