/*
 * Implements ConsentManager on top of the OneTrust headless SDK. Each category is addressed by its
 * identifier's id. The two writing methods return Completables that set values on the SDK, save
 * them with a label, and then publish the affected identifiers to a BehaviorSubject. The reads
 * query the SDK directly and return true only when it reports 1.
 */
package app.consent.ui

import app.consent.categories.CategoryIdentifierProvider
import app.consent.ui.category.PurposeUpdateChange
import com.beltera.consent.presentation.common.model.CategoryIdentifier
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

class OneTrustConsentManager(private val oneTrustSdk: OTPublishersHeadlessSDK,
                             private val categoryIdentifierProvider: CategoryIdentifierProvider): ConsentManager {

    private val categoriesSubject: BehaviorSubject<List<CategoryIdentifier>> = BehaviorSubject.create()

    /**
     * The work is deferred by fromCallable. Nothing reaches the SDK until the Completable is
     * subscribed, and each subscription repeats the updates and the save.
     */
    override fun updatePurposes(changes: List<PurposeUpdateChange>): Completable =
            Completable.fromCallable {
                // A null value leaves that legal basis untouched on the SDK. For example, (id,
                // true, null) sets consent only.
                changes.forEach { change ->
                    change.newConsentValue?.let { oneTrustSdk.updatePurposeConsent(change.categoryIdentifier.id, it) }
                    change.newLegitimateInterestValue?.let { oneTrustSdk.updatePurposeLegitInterest(change.categoryIdentifier.id, it) }
                }
                // Runs once, after every change is applied, so all updates are stored under a
                // single save.
                oneTrustSdk.saveConsent("Preference Center - Confirm")
                categoriesSubject.onNext(changes.map(PurposeUpdateChange::categoryIdentifier))
            }

    // OneTrust reports a granted status as 1
    override fun isConsentGranted(categoryIdentifier: CategoryIdentifier) = oneTrustSdk.getConsentStatusForGroupId(categoryIdentifier.id) == 1

    override fun acceptAllConsents(): Completable =
            Completable.fromCallable {
                // Applies to every identifier the provider returns, not only to the ones shown on
                // screen.
                val identifiers = categoryIdentifierProvider.getCategoryIdentifiers()
                // Only consent is set here; legitimate-interest values stay as they were.
                identifiers.forEach { oneTrustSdk.updatePurposeConsent(it.id, true) }
                oneTrustSdk.saveConsent("Preference Center - Allow All")
                categoriesSubject.onNext(identifiers)
            }


    /**
     * Uses the SDK's local legitimate-interest value and compares it with 1, the same way
     * isConsentGranted does.
     */
    override fun isLegitimateInterestGranted(categoryIdentifier: CategoryIdentifier): Boolean =
            oneTrustSdk.getPurposeLegitInterestLocal(categoryIdentifier.id) == 1

}
