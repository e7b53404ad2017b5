/*
 * Reflection ids for a WebView, a dialog and an ExoPlayer, each defaulting to UNCACHEABLE.
 */
package p.haeg.ads

data class PrebidMediationRefIdParams(
    val webView: ReflectionId = ReflectionId.UNCACHEABLE,
    val androidDialog: ReflectionId = ReflectionId.UNCACHEABLE,
    val exoPlayer: ReflectionId = ReflectionId.UNCACHEABLE,
)
