/*
 * Supplies the ad sizes accepted per slot kind: the standard banner for banners, and two sizes for
 * MPUs.
 */
package com.evtedor.livescores.ads

import app.ads.view.ValidAdSize as AdSize
import app.ads.view.AdSizeProvider

/**
 * @see [AdSizeProvider]
 */
class VbzValidAdSizeProvider : AdSizeProvider {

    override val validBannerAdSizes: Array<AdSize>
        get() = arrayOf(AdSize.BannerAdSize)

    /**
     * Besides the standard MPU, a custom 320 by 240 size is accepted.
     */
    override val validMpuAdSizes: Array<AdSize>
        get() = arrayOf(AdSize.MpuAdSize, AdSize.CustomAdSize(320, 240))
}
