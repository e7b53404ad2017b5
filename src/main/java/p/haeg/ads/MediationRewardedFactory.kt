/*
 * Checks mediation parameters for a rewarded ad and hands them to MediationAdCreator. Only ADMOB
 * and GAM are accepted, and each needs a non-null adListener. The chosen integration type and the
 * REWARDED_INTERSTITIAL format are written into the params object before delegating.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat

class MediationRewardedFactory {

    companion object {

        @Throws(IntegrationException::class)
        fun createRewardedAd(
            mediationParams: MediationParams
        ): AdLifecycle2 {
            // mediationParams is changed in place, so the caller sees the new tracker and format
            // afterwards.
            mediationParams.tracker = when (mediationParams.mediation) {
                AdSdk.ADMOB -> {
                    if (mediationParams.adListener == null) {
                        throw IntegrationException("AdMob Rewarded Ad Integration must have 'RewardedInterstitialAdLoadCallback' listener")
                    }
                    AdIntegrationType.ADMOB_REWARDED_INTERSTITIAL_AD
                }

                AdSdk.GAM -> {
                    if (mediationParams.adListener == null) {
                        throw IntegrationException("GAM Rewarded Ad Integration must have 'RewardedAdLoadCallback' listener")
                    }
                    AdIntegrationType.GAM_REWARDED_INTERSTITIAL_AD
                }

                else -> throw IntegrationException("Unsupported Mediation: ${mediationParams.mediation}")
            }
            mediationParams.format = AdFormat.REWARDED_INTERSTITIAL
            return MediationAdCreator.createAd(mediationParams)
        }
    }
}
