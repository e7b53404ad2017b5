/*
 * Mutes ExpressVideoView players found inside an ad object, but only when ad muting is enabled and
 * that class exists at runtime. The existence check comes before ExpressVideoView is referenced.
 * release cancels the extraction.
 */
package p.haeg.ads

import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressVideoView

class ExpressVideoAdapter(playerParams: PlayerParams) :
    PlayerExtractor(playerParams), VideoPlayerHook {

    override fun attachView(any: Any?, callback: PlayerInfoListener) {
        if (!AdMuteHelper.shouldMuteAds()) {
            return
        }

        if (!classExists("com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressVideoView")) {
            return
        }

        any?.let {
            extractView(ExpressVideoView::class.java, it) { view -> view?.setIsQuiet(true) }
        }
    }

    override fun release() {
        cancel()
    }
}
