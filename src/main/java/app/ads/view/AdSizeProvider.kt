package app.ads.view

interface AdSizeProvider {

    val validBannerAdSizes: Array<AdSize2>

    val validMpuAdSizes: Array<AdSize2>

    class DefaultAdSizeProvider : AdSizeProvider {

        // A new array is built on each read, so callers may change the result without affecting
        // later reads.
        override val validBannerAdSizes: Array<AdSize2> get() = arrayOf(AdSize2.BannerAdSize)

        override val validMpuAdSizes: Array<AdSize2> get() = arrayOf(AdSize2.MpuAdSize)

    }

}
