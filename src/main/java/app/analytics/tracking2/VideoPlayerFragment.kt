/*
 * Fragment that streams the URL passed under VIDEO_URL with an ExoPlayer and reports how far
 * playback got. Dependencies are injected in onAttach, views are looked up in onViewCreated, and
 * the player is built in onActivityCreated, which relies on those views already being set. onPause
 * halts playback and records the position, and onResume restarts it. onStop turns that position
 * and the length captured on STATE_READY into a percentage event, and onDestroy releases the
 * player.
 */
package app.analytics.tracking2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.orientation2.OrientationController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.nakko.android.voetbalzone.R
import dagger.android.support.AndroidSupportInjection

class VideoPlayerFragment : Fragment() {

    lateinit var orientationHandler: OrientationController

    lateinit var analyticsLogger: AnalyticsData

    private var player: ExoPlayer? = null

    private lateinit var videoPlayer: PlayerView
    private lateinit var spinner: ProgressBar

    private var lastPosition: Long = 0
    private var duration: Long = 0

    override fun onAttach(context: Context) {
        // Injection comes first so the lateinit orientationHandler and analyticsLogger are set
        // before any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val youtubeId = arguments?.getString(VIDEO_URL)

        orientationHandler.onActivityCreated(activity!!, savedInstanceState)
        // Without a URL there is nothing to play and no player is built.
        if (!youtubeId.isNullOrEmpty()) {
            // Any player from an earlier call is released first, so only one ExoPlayer is left
            // attached to the view.
            player?.release()
            buildPlayer(youtubeId)
        }
    }

    /**
     * Plays the URL in the player view. The spinner shows while the player buffers, and the
     * length is kept once known so onStop can report how far playback got.
     */
    private fun buildPlayer(url: String) {
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Buffering shows the spinner, and every other playback state hides it.
                spinner.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                if (playbackState == Player.STATE_READY) {
                    // The length is read only once the media is ready. Until then duration stays 0
                    // and onStop sends nothing.
                    duration = exoPlayer.duration
                }
            }
        })
        videoPlayer.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        player = exoPlayer
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationHandler.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onDestroy() {
        // Frees the player's resources before the orientation handler is torn down.
        player?.release()
        orientationHandler.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pausing keeps the player prepared. The position saved here is what onStop later reports,
        // and it is 0 when there is no player.
        player?.playWhenReady = false
        lastPosition = player?.currentPosition ?: 0
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }

    override fun onStop() {
        // Both values must be nonzero, so no event is sent if the media never became ready or
        // playback was paused at the very start.
        if (duration != 0L && lastPosition != 0L) {
            // Integer percentage, truncated toward zero: 30000 ms watched of 120000 ms gives 30000
            // * 100 / 120000 = 25.
            val percentage = lastPosition.toInt() * 100 / duration.toInt()
            analyticsLogger.eventsAnalyticsLogger.onVideoComplete(percentage)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoPlayer = view.findViewById(R.id.video_player)
        val controlView: PlayerControlView = videoPlayer.findViewById(R.id.exo_controller)
        spinner = view.findViewById(R.id.fragment_video_spinner)
    }

    companion object {

        private val TAG = VideoPlayerFragment::class.java.simpleName

        /**
         * Argument key that onActivityCreated reads to get the media URL.
         */
        const val VIDEO_URL = "VIDEO_URL"
    }

}
