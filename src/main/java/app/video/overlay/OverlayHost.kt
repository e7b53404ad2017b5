/*
 * Plays a list of VideoContent items in order in an ExoPlayer, adding IMA ads where a video ad
 * unit is configured. playAt picks an item. startPlayback builds a media source by inferred stream
 * type and, where the item's provider has an ad unit, wraps it in an ads source. It then prepares
 * and starts the player and reports the start to videoTracker. PlayerEventListener moves to the
 * next item through currentIndex and playAt, and release frees the player and the current ads
 * loader.
 */
package app.video.overlay

import android.content.Context
import android.net.Uri
import android.os.Handler
import app.config3.ConfigHolder
import app.ads2.AdvertisingState
import app.flag.stream.FlagSource
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.inmobi.ads.R
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class OverlayHost(@JvmField val context: Context,
                  private val configHelper: ConfigHolder,
                  val videoTracker: VideoContentTracker,
                  private val targetingCookiesManager: FlagSource,
                  private val dataManager: AdvertisingState) : PlayerContract {

    /**
     * Read only when an ad unit applies; if it is still unset then, the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerView: PlayerView
    /**
     * When null, startPlayback prepares nothing and sends no overlay message, yet still reports
     * the start to videoTracker.
     */
    @JvmField var player: SimpleExoPlayer? = null
    var overlay: VideoOverlayView? = null

    @JvmField var eventOrigin = EventOrigin()
    private var adsLoader: ImaAdsLoader? = null
    /**
     * Built once and shared by every content source factory and by the ads source factory.
     */
    private val mediaDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getString(R.string.app_name)))
    /**
     * Bound to the looper of the thread that constructs this object, and the overlay message is
     * delivered there.
     */
    private val handler = Handler()

    @JvmField var currentIndex = 0
    val playlist : MutableList<VideoContent> = ArrayList()

    fun playAt(index: Int) {

        // Stored before the range check, so an index at or past the end is kept while nothing
        // plays; a negative index passes the check and makes the playlist access throw.
        currentIndex = index
        if (index < playlist.size) {
            startPlayback(context, playlist[currentIndex])

            overlay?.let {
                it.selectTab(currentIndex)
            }
        }
    }

    fun startPlayback(context: Context, videoContent: VideoContent) {
        this.player?.apply {

            var mediaSource : BaseMediaSource
            val uri = Uri.parse(videoContent.url)

            val inferContentType = Util.inferContentType(uri)

            // TYPE_OTHER falls back to progressive download, and any type without a branch throws.
            mediaSource = when (inferContentType) {
                C.TYPE_DASH -> DashMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
                C.TYPE_SS -> SsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
                C.TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
                C.TYPE_OTHER -> ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
                else -> {
                    throw IllegalStateException("Unsupported type: $inferContentType")
                }
            }

            // The previous item's loader is released first; if this item has no ad unit, the field
            // keeps pointing to that released loader.
            adsLoader?.release()

            // A null provider gives -1, EPLAYER gives 2, WSC gives 1 and any other provider
            // gives 0. Only 1 and 2 get an ad unit.
            val providerType = if (videoContent.provider == null) -1 else when (videoContent.provider) {
                VideoContent.VideoProvider.EPLAYER -> 2
                VideoContent.VideoProvider.WSC -> 1
                else -> 0
            }

            // A missing config value gives an empty unit, which skips ads just like an unsupported
            // provider.
            val adUnit = when (providerType) {
                1 -> configHelper.config.DfpWscVideoUnitId ?: ""
                2 -> configHelper.config.DfpEplayerVideoUnitId ?: ""
                else -> ""
            }

            if (adUnit.isNotEmpty()) {

                var customizedAdTag = StringBuilder()
                        .append(adUnit)
                        .append("&cust_params=%26video_content_init%3Dctp%26video_player_type%3DAPP%26video_audio%3Dtrue")
                        .append(if (!targetingCookiesManager.isEnabled) { "%26npa%3D1" } else { "" })
                        .append(if (!dataManager.isPersonalizedAdsAllowed) { "%26environment%3Dproduction" } else { "%26environment%3Dstaging" })
                        .toString()

                // One team adds only the home id; two or more add home and away ids and both names
                // from the first two entries; no teams adds nothing.
                if (videoContent.teams.size == 1) {
                    customizedAdTag = StringBuilder()
                            .append(customizedAdTag)
                            .append("%26optacore_hometeamid%3D")
                            .append(videoContent.teams[0].id)
                            .toString()
                } else if (videoContent.teams.size > 1) {
                    customizedAdTag = StringBuilder()
                            .append(customizedAdTag)
                            .append("%26optacore_hometeamid%3D")
                            .append(videoContent.teams[0].id)
                            .append("%26optacore_awayteamid%3D")
                            .append(videoContent.teams[1].id)
                            .append("%26video_team_id%3D")
                            .append(videoContent.teams[0].name)
                            .append("%2C")
                            .append(videoContent.teams[1].name)
                            .toString()
                }

                val uriVast = Uri.parse(customizedAdTag)

                val dataSpec = DataSpec(uriVast)

                val adsLoaderBuilder = ImaAdsLoader.Builder(context).setAdUiElements(setOf(UiElement.COUNTDOWN, UiElement.AD_ATTRIBUTION)).buildForAdTag(Uri.parse(customizedAdTag))

                // Bound to this player and kept in adsLoader so that the next startPlayback or
                // release frees it.
                adsLoaderBuilder.setPlayer(this)

                adsLoader = adsLoaderBuilder

                // Wraps the content source so the loader's ads play within it and render in
                // playerView.
                mediaSource = AdsMediaSource(mediaSource, dataSpec, 1, DefaultMediaSourceFactory(mediaDataSourceFactory), adsLoaderBuilder, playerView)
            }

            this.prepare(mediaSource)
        }
        // Set after prepare, so playback starts once the new source is ready.
        player?.playWhenReady = true

        videoTracker.startVideoPlayback(videoContent, eventOrigin)

        // 25% value
        val delaySend = (TimeUnit.SECONDS.toMillis(videoContent.width.toLong()) * 0.25).roundToLong()

        // Schedules an overlay message for this host at position delaySend, delivered on handler.
        player?.createMessage(VideoOverlayMessageTarget(this))
                ?.setPosition(
                        delaySend
                )
                ?.setHandler(handler)
                ?.send()
    }

    fun release() {
        if (player != null) {
            // The overlay is cleared together with the player, and only when a player was present.
            player?.release()
            player = null
            overlay = null
        }
        // Released even when no player exists; the field keeps its reference afterwards.
        if (adsLoader != null) {
            adsLoader?.release()
        }
    }

    interface OverlayListener
}
