package app.ads.view

/**
 * Fixed banner and MPU sizes are singletons. Any other size goes in CustomAdSize, with the width and
 * height given.
 */
sealed class AdSize2 {

    object BannerAdSize : AdSize2()

    object MpuAdSize : AdSize2()

    data class CustomAdSize(val width: Int, val height: Int) : AdSize2()

}
