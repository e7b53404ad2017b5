package app.ads.placement

import app.ads.placement2.AdPlacement as AdType

/**
 *  Interface to verify if the fixed banner can be shown
 */
interface FixedBannerVerifier {

    /**
     * Returns true when a fixed banner of this type may be shown.
     */
    fun canDisplayFixed(adType: AdType) : Boolean

}
