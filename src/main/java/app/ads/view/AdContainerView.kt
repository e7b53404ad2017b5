/*
 * Defines what a concrete ad view must do: load, build its request, follow lifecycle calls, report
 * to a listener and prepare native ads. Because it is a FrameLayout, an implementation can be
 * placed in a layout directly.
 */
package app.ads.view

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Contract for an ad view held in a FrameLayout. The pause, resume and destroy calls follow the
 * host's lifecycle.
 */
abstract class AdContainerView(context: Context) : FrameLayout(context) {

    abstract fun loadAd()

    /**
     * Callers supply the builder, so implementations add their settings to a request they do not
     * own.
     */
    abstract fun initAdRequest(adRequestPayload: AdRequestPayload, adRequestBuilder: AdManagerAdRequest.Builder?)

    abstract fun pause()

    abstract fun resume()

    abstract fun destroy()

    abstract fun setListener(adViewListener: AdViewListener)

    abstract fun prepareNativeAd(context: Context, name: String)

}
