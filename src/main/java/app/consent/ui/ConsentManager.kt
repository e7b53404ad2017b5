/*
 * Defines the consent operations: saving per-category purpose changes, accepting all consents, and
 * reading a category's consent or legitimate-interest status.
 */
package app.consent.ui

import app.consent.ui.category.PurposeUpdateChange
import com.beltera.consent.presentation.common.model.CategoryIdentifier
import io.reactivex.Completable

interface ConsentManager {

    fun updatePurposes(changes: List<PurposeUpdateChange>): Completable

    fun isConsentGranted(categoryIdentifier: CategoryIdentifier): Boolean

    fun acceptAllConsents(): Completable

    fun isLegitimateInterestGranted(categoryIdentifier: CategoryIdentifier): Boolean
}
