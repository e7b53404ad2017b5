/*
 * When ads should be muted, finds a MediaPlayer inside the ad view, mutes it, and reports its
 * duration as an auto-play PlayerInfo with an unknown mute state. A player that is already playing
 * is reported at once; otherwise the report waits for the first rendered frame. If no MediaPlayer
 * is found, the AudioTrackAdapter takes over.
 */
package p.haeg.ads

import android.media.MediaPlayer
import com.mibefen.sdk.engine.AdSdk

internal class VideoPlayerTracker(
    playerParams: PlayerParams
) : PlayerExtractor(playerParams), VideoPlayerHook {

    override fun release() {
        cancel()
    }

    override fun attachView(
        view: Any?,
        callback: PlayerInfoListener
    ) {
        // Nothing happens when muting is off or the view is null, so no duration is reported
        // either.
        if (!shouldMuteAds()) return
        if (view == null) return
        extractPlayer(MediaPlayer::class.java, view) { player ->
            if (player != null) {
                // Pangle players always wait for rendering to start, even when already playing.
                if (player.isPlaying && playerParams.sdk != AdSdk.PANGLE) {
                    reportPlayback(player, callback, player.duration)
                } else {
                    // report once the first video frame is rendered
                    player.setOnInfoListener { mediaPlayer, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            reportPlayback(mediaPlayer, callback, mediaPlayer.duration)
                            // Removing the listener limits the report to one. Returning false
                            // leaves the info event unhandled.
                            player.setOnInfoListener(null)
                        }
                        false
                    }
                }
                // The volume is muted here right away, and again in reportPlayback when the
                // duration is reported.
                muteVolume(player)
            } else {
                AudioTrackAdapter(playerParams).attachView(view, callback)
            }
        }
    }

    private fun reportPlayback(
        mediaPlayer: MediaPlayer,
        callback: PlayerInfoListener,
        duration: Int
    ) {
        muteVolume(mediaPlayer)
        reportDuration(callback, duration)
    }

    private fun muteVolume(mediaPlayer: MediaPlayer?) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(0f, 0f)
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    private fun reportDuration(callback: PlayerInfoListener, duration: Int) {
        callback.onPlayerInfo(
            PlayerInfo(
                muteState = MuteState.Unknown,
                isAutoPlay = true,
                duration
            )
        )
    }
}
