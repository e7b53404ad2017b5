/*
 * Gates a fragment action on social media consent. When the consent platform is off or that
 * consent is already granted, run reports success at once. Otherwise it shows a confirm dialog and
 * reports success only if the user accepts. asCompletable records the grant by setting the social
 * media purpose to true.
 */
package app.consent.social

import androidx.fragment.app.FragmentManager
import app.consent.categories.CategoryIdentifierProvider
import app.consent.data.launch.ConsentLaunchManager
import app.consent.model2.ConsentAction
import app.consent.social.dialog.SocialMediaConfirmDialog
import app.consent.ui.ConsentManager
import app.consent.ui.category.PurposeUpdateChange
import app.fragment.sync.FragmentAction
import app.fragment.sync.SuccessCallback

class SocialMediaConsentPresenter(
    identifierProvider: CategoryIdentifierProvider,
    private val userPurposeManager: ConsentManager,
    private val consentPlatformConfig: ConsentLaunchManager
) : FragmentAction {

    /**
     * Fetched once at construction and reused by every consent check and update here.
     */
    private val socialMediaIdentifier = identifierProvider.getSocialMediaIdentifier()

    override fun run(fragmentManager: FragmentManager, callback: SuccessCallback) {
        if (isSynchronous()) {
            callback.onSuccess()
        } else {
            val dialog = SocialMediaConfirmDialog().apply {
                resultListener = {
                    if (it == ConsentAction.ACCEPT) {
                        callback.onSuccess()
                    }
                }
            }
            dialog.show(fragmentManager, "SocialMediaConsentConfirmDialog")
        }
    }

    override fun asCompletable() =
        userPurposeManager.updatePurposes(
            listOf(
                PurposeUpdateChange(
                    socialMediaIdentifier,
                    true
                )
            )
        )

    override fun isSynchronous() = !consentPlatformConfig.isCmpEnabled() || userPurposeManager.isConsentGranted(
        socialMediaIdentifier
    )
}
