package app.ads.placement

import app.ads.placement2.AdPlacement as AdType

/**
 *  Interface to verify if the MPU can be shown
 */
interface MpuDisplayVerifier {

    /**
     * Returns true when an MPU of this type may be shown.
     */
    fun canDisplayMpu(adType: AdType) : Boolean

}
