/*
 * Holds a category identifier with its consent and legitimate-interest flags.
 */
package app.consent.ui.category

import com.beltera.consent.presentation.common.model.CategoryIdentifier

data class Purpose(
        val identifier: CategoryIdentifier,
        val consent: Boolean,
        val legitimateInterest: Boolean)
