/*
 * Describes one category's pending update; a null value means that legal basis is left unchanged.
 */
package app.consent.ui.category

import com.beltera.consent.presentation.common.model.CategoryIdentifier

data class PurposeUpdateChange(
        val categoryIdentifier: CategoryIdentifier,
        val newConsentValue: Boolean? = null,
        val newLegitimateInterestValue: Boolean? = null)
