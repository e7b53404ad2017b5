/*
 * Restricts ad sizes to a closed set, so a when over them can be exhaustive.
 */
package app.ads.view

/**
 * Fixed banner and MPU sizes are singletons. Any other size goes in CustomAdSize, with the width and
 * height given.
 */
sealed class ValidAdSize {

    object BannerAdSize : ValidAdSize()

    object MpuAdSize : ValidAdSize()

    data class CustomAdSize(val width: Int, val height: Int) : ValidAdSize()

}
