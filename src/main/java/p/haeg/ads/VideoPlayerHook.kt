/*
 * Contract for hooking into a video player inside an ad view and later releasing that hook.
 */
package p.haeg.ads

interface VideoPlayerHook {

    fun attachView(any: Any?, callback: PlayerInfoListener)

    fun release()
}
