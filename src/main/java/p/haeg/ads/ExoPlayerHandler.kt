/*
 * Stops an ExoPlayer handed to block and stops it again each time it reports STATE_READY, so it
 * stays stopped. The collector is built with a reference to block, so block runs from the
 * collector's callbacks, and release only forwards to the collector.
 */
package p.haeg.ads

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

internal class ExoPlayerHandler(
    eventBus: EventBus2,
    playerParams: PlayerParams
) : PlayerExtractor(playerParams) {

    private val playerController: PlayerBlockerEventsCollector =
        PlayerBlockerEventsCollector(eventBus, playerParams, ::block)


    fun block(player: Any?) {
        player ?: return
        // Checking the class by name first lets a host app without ExoPlayer return here rather
        // than fail on the class reference below.
        if (!Scheduler.classExists("com.google.android.exoplayer2.ExoPlayer")) return

        extractAndNotify(ExoPlayer::class.java, player) { exoPlayer ->
            exoPlayer ?: return@extractAndNotify
            stopPlayer(exoPlayer)
            if (!Scheduler.classExists("com.google.android.exoplayer2.Player")) return@extractAndNotify
            try {
                // stops the player again once it becomes ready
                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        if (playbackState == Player.STATE_READY) {
                            stopPlayer(exoPlayer)
                        }
                    }
                })
            } catch (t: Exception) {
                Logger2.logException(t)
            }
        }
    }

    private fun stopPlayer(player: ExoPlayer) {
        player.stop()
        player.clearMediaItems()
    }

    override fun release() {
        playerController.release()
    }
}
