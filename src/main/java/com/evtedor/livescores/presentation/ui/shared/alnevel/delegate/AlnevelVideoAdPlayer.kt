/*
 * Hosts Google IMA video ads inside a RelativeLayout inflated from alnevel_video_ad_player.
 * Construction builds an SDK-owned player in the ad_ui_container view and wraps it in an
 * AdDisplayContainer. It then creates one AdsLoader that uses the device language. When the loader
 * reports a loaded AdsManager, the nested handler stores it, attaches error and event handlers and
 * initializes it. Other code reads adsLoader, adsManager and progressIndicator, and adds
 * PlaybackListener objects that notifyAdsComplete calls.
 */
package com.evtedor.livescores.presentation.ui.shared.alnevel.delegate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.alnevel.AdErrorForwarder
import app.alnevel.AdErrorHandler
import app.alnevel.AdEventHandler
import app.alnevel.PlaybackListener
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.nakko.android.voetbalzone.R
import java.util.Locale

class AlnevelVideoAdPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : RelativeLayout(context, attrs, defStyle) {

    private val adContainer: ViewGroup
    @JvmField val progressIndicator: View

    val sdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance()
    @JvmField var adDisplayContainer: AdDisplayContainer?
    private val videoAdPlayer: VideoAdPlayer
    @JvmField val adCompletionListeners = mutableListOf<PlaybackListener>()
    val adsLoader: AdsLoader
    /**
     * Stays null until AdsLoadedHandler receives a manager, so callers must null-check it.
     */
    @JvmField var adsManager: AdsManager? = null

    init {
        // Inflation must come first: before it the findViewById calls below find nothing, and the
        // non-null assignments would fail.
        inflate(context, R.layout.alnevel_video_ad_player, this)

        adContainer = findViewById(R.id.ad_ui_container)
        progressIndicator = findViewById(R.id.progress_indicator)

        videoAdPlayer = ImaSdkFactory.createSdkOwnedPlayer(context, adContainer)
        adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainer, videoAdPlayer)
        val settings = sdkFactory.createImaSdkSettings().apply {
            language = Locale.getDefault().language
        }
        // The !! cannot fail here because adDisplayContainer was assigned two lines above.
        adsLoader = sdkFactory.createAdsLoader(context, settings, adDisplayContainer!!)
        adsLoader.addAdErrorListener(AdErrorHandler(this))
        adsLoader.addAdsLoadedListener(AdsLoadedHandler())
    }

    fun notifyAdsComplete() {
        // Calls every registered listener in the order it was added, and does nothing when the
        // list is empty.
        adCompletionListeners.forEach { it.onComplete() }
    }

    private inner class AdsLoadedHandler : AdsLoader.AdsLoadedListener {
        override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
            adsManager = event.adsManager
            // Both handlers are attached before init(), so they are in place for whatever the
            // manager reports once it starts.
            adsManager?.addAdErrorListener(AdErrorForwarder(this@AlnevelVideoAdPlayer))
            adsManager?.addAdEventListener(AdEventHandler(this@AlnevelVideoAdPlayer))
            adsManager?.init()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
