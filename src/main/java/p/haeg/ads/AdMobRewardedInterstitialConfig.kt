/*
 * Binds the AdMob rewarded interstitial config to its reflection id.
 */
package p.haeg.ads

import org.json.JSONObject

class AdMobRewardedInterstitialConfig(adMobObj: JSONObject) : RewardedInterstitialConfig(
    adMobObj,
    ReflectionId.ADMOB_REWARDED_INTERSTITIAL_CID,
)
