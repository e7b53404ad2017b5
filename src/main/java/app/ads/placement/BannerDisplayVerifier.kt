package app.ads.placement

import app.ads.placement2.AdPlacement as AdType

/**
 *  Interface to verify if the banner can be shown
 */
interface BannerDisplayVerifier {

    /**
     * Returns true when a banner of this type may be shown.
     */
    fun canDisplay(adType: AdType) : Boolean

}
