/*
 * Picks the ad network and the unit id for an ad unit. DFP is chosen only when dfpUnitId is
 * non-empty, otherwise NONE, and a missing id becomes an empty string.
 */
package app.ads

import app.ads.placement2.AdUnit
import app.datetime.AdServerType as AdsNetwork

interface AdNetworkResolver {
    fun resolveNetwork(adUnit: AdUnit): AdsNetwork
    fun resolveAdUnitId(adServerType: AdsNetwork?, adUnit: AdUnit): String

    class DefaultAdNetworkResolver: AdNetworkResolver {
        override fun resolveNetwork(adUnit: AdUnit): AdsNetwork {
            return if (adUnit.dfpUnitId.isNullOrEmpty()) {
                AdsNetwork.NONE
            } else {
                AdsNetwork.DFP
            }
        }

        /**
         * A null dfpUnitId under DFP, or any other or null network, yields an empty string.
         */
        override fun resolveAdUnitId(adServerType: AdsNetwork?, adUnit: AdUnit): String {
            return when (adServerType) {
                AdsNetwork.DFP -> adUnit.dfpUnitId
                else -> ""
            } ?: ""
        }
    }
}
