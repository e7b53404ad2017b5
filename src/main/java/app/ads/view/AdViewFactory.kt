/*
 * Produces ad container views that do nothing. create ignores the type argument and always returns
 * a NoOpAdView, whose pause, resume, load, destroy, listener, request and native-ad methods are
 * all empty, so no ad is requested or shown.
 */
package app.ads.view

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class AdViewFactory : AdContainerViewFactory {
    override fun create(context: Context, type: AdViewType): AdContainerView {
        return NoOpAdView(context)
    }

    class NoOpAdView(context: Context) : AdContainerView(context) {
        override fun pause() {
        }

        override fun initAdRequest(adRequestPayload: AdRequestPayload,
                                   defaultBuilder: AdManagerAdRequest.Builder?) {
        }

        override fun setListener(adLoadListener: AdViewListener) {
        }

        override fun resume() {
        }

        override fun loadAd() {
        }

        override fun destroy() {
        }

        override fun prepareNativeAd(context: Context, unitId: String) {
        }
    }
}
