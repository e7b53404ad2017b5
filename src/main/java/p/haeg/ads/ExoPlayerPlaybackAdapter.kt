/*
 * Mutes MBridge ExoPlayer video ads when AdMuteHelper says ads should be muted, then tells a
 * PlayerInfoListener the mute state and duration. If the bundled SimpleExoPlayer class is absent,
 * or no player is found in the view, the work is handed to AudioTrackAdapter with an uncacheable
 * reflection id. A player that is already playing is handled at once. Otherwise a listener waits
 * for STATE_READY. release cancels pending work.
 */
package p.haeg.ads

import com.mbridge.msdk.playercommon.exoplayer2.Player
import com.mbridge.msdk.playercommon.exoplayer2.SimpleExoPlayer

class ExoPlayerPlaybackAdapter(playerParams: PlayerParams) :
    PlayerExtractor(playerParams), VideoPlayerHook {

    override fun attachView(view: Any?, playerInfoListener: PlayerInfoListener) {
        // Returns early, so nothing is muted or reported when muting is off.
        if (!AdMuteHelper.shouldMuteAds()) return
        if (!CommonUtils.classExists("com.mbridge.msdk.playercommon.exoplayer2.SimpleExoPlayer")) {
            AudioTrackAdapter(buildPlayerParams()).attachView(
                view, playerInfoListener
            )
        } else {
            if (view == null) return
            findPlayer(SimpleExoPlayer::class.java, view) { player ->
                if (player != null) {
                    if (player.isPlaying) {
                        reportPlaybackState(player, playerInfoListener)
                    } else {
                        // The listener base class comes from the same bundled package, so its
                        // presence is checked before the anonymous subclass is created.
                        if (!CommonUtils.classExists("com.mbridge.msdk.playercommon.exoplayer2.Player")) return@findPlayer
                        try {
                            player.addListener(object : Player.DefaultEventListener() {
                                override fun onPlayerStateChanged(b: Boolean, playerState: Int) {
                                    // The listener is never removed, so each change into
                                    // STATE_READY mutes and reports again.
                                    if (playerState == Player.STATE_READY) {
                                        reportPlaybackState(player, playerInfoListener)
                                    }
                                }
                            })
                        } catch (e: Exception) {
                            Logger2.logException(e)
                        }
                    }
                } else {
                    AudioTrackAdapter(buildPlayerParams()).attachView(
                        view, playerInfoListener
                    )
                }
            }
        }
    }

    private fun reportPlaybackState(
        player: SimpleExoPlayer,
        playerInfoListener: PlayerInfoListener
    ) {
        val playbackState = unmuteAndGetState(player)
        val duration = player.duration
        dispatchState(playerInfoListener, playbackState, duration)
    }

    /**
     * Reports the state before muting. Volume 0.5 becomes 0 and the result is UnMuted; volume 0 is
     * left as is and the result is Muted.
     */
    private fun unmuteAndGetState(player: SimpleExoPlayer): MuteState {
        return if (player.volume != 0f) {
            player.volume = 0f
            MuteState.UnMuted
        } else {
            MuteState.Muted
        }
    }

    private fun dispatchState(
        playerInfoListener: PlayerInfoListener,
        playbackState: MuteState,
        duration: Long
    ) {
        playerInfoListener.onPlayerInfo(
            PlayerInfo(
                playbackState, true, duration
            )
        )
    }

    private fun buildPlayerParams(): PlayerParams {
        // The fallback adapter gets a copy of the params that differs only in the reflection id,
        // UNCACHEABLE.
        return playerParams.copy(reflectionId = ReflectionId.UNCACHEABLE)
    }

    override fun release() {
        cancel()
    }

}
