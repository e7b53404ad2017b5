/*
 * Lists the ad sizes allowed for banners and MPUs; the default provider builds a new one-element
 * array on each read.
 */
package app.ads.view

interface AdSizeProvider {

    val validBannerAdSizes: Array<ValidAdSize>

    val validMpuAdSizes: Array<ValidAdSize>

    class DefaultAdSizeProvider : AdSizeProvider {

        override val validBannerAdSizes: Array<ValidAdSize> get() = arrayOf(ValidAdSize.BannerAdSize)

        override val validMpuAdSizes: Array<ValidAdSize> get() = arrayOf(ValidAdSize.MpuAdSize)

    }

}
