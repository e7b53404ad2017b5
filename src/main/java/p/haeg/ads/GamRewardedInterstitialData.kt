/*
 * Rewarded interstitial config bound to the GAM rewarded interstitial object type.
 */
package p.haeg.ads

import org.json.JSONObject

class GamRewardedInterstitialData(adMobObj: JSONObject) : RewardedInterstitialConfig(
    adMobObj,
    AdObjectType.GAM_REWARDED_INTERSTITIAL_CID
)
