/*
 * Finds an ExoPlayer inside an ad view object, silences it when ad muting is on, and reports its
 * previous mute state and duration to a listener. A player that is already playing is handled at
 * once. Otherwise a player listener waits for the ready state and then does the same.
 */
package p.haeg.ads

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

internal class ExoPlayerPlaybackAdapter2(playerParams: PlayerParams) :
    PlayerExtractor(playerParams), VideoPlayerHook {

    /**
     * Muting happens before the report is built, so the state sent describes the volume before
     * this call, not the zero volume it now has.
     */
    private fun reportPlaybackState(player: ExoPlayer, callback: PlayerInfoListener) {

        val muteState = muteAndGetState(player)
        sendState(callback, muteState, player.duration)
    }

    // Mutes an audible player and returns the state it had before
    private fun muteAndGetState(player: ExoPlayer): MuteState {

        return if (player.volume != 0f) {
            player.volume = 0f
            MuteState.UnMuted
        } else {
            MuteState.Muted
        }
    }

    private fun sendState(
        callback: PlayerInfoListener,
        playbackState: MuteState,
        duration: Long
    ) {
        callback.onPlayerInfo(
            PlayerInfo(
                playbackState,
                true,
                duration
            )
        )
    }

    override fun attachView(
        obj: Any?,
        callback: PlayerInfoListener
    ) {

        if (!AdMuteHelper.shouldMuteAds()) return

        if (!CommonUtils.classExists("com.google.android.exoplayer2.ExoPlayer")) return

        obj?.let {

            extractPlayer(ExoPlayer::class.java, it) { exo ->
                exo?.apply {

                    // ExoPlayer calls onPlaybackStateChanged only when the state changes, so a
                    // player that is already playing is reported directly instead of waiting for
                    // STATE_READY.
                    if (isPlaying) {
                        reportPlaybackState(exo, callback)
                        return@extractPlayer
                    }

                    if (!CommonUtils.classExists("com.google.android.exoplayer2.Player")) return@extractPlayer

                    try {
                        // Each later change back to STATE_READY, for example after buffering, runs
                        // this callback again and sends another mute-and-report.
                        addListener(object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                if (playbackState == Player.STATE_READY) {
                                    reportPlaybackState(exo, callback)
                                }
                            }
                        })
                    } catch (e: Exception) {
                        Logger2.logError(e)
                    }
                }
            }
        }
    }

    override fun release() {
        cancel()
    }
}
