/*
 * Exposes targeting consent as a flag that is enabled when the consent platform is off or
 * targeting consent is granted. The stream replays the latest value. That value is computed at
 * construction and recomputed only when reset is called.
 */
package app.consent.targeting

import app.consent.categories.CategoryIdentifierProvider
import app.consent.data.ConsentFeature
import app.consent.data.launch.ConsentLaunchManager
import app.consent.ui.ConsentManager
import app.flag.stream.FlagSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class TargetingConsentPresenter(
    categoryIdentifierProvider: CategoryIdentifierProvider,
    private val userPurposeManager: ConsentManager,
    private val repository: ConsentFeature,
    private val consentPlatformConfig: ConsentLaunchManager
) : FlagSource {

    private val targetingIdentifier = categoryIdentifierProvider.getTargetingIdentifier()

    /**
     * Must stay below targetingIdentifier, because its initializer calls isEnabled, which would
     * read an unset identifier if the order were swapped.
     */
    private val consentSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(isEnabled())

    override fun isEnabled() = !consentPlatformConfig.isCmpEnabled() || userPurposeManager.isConsentGranted(targetingIdentifier)

    override fun flagStream(): Observable<Boolean> = consentSubject

    override fun reset() {
        consentSubject.onNext(isEnabled())
    }
}
