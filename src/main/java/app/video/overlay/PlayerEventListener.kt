/*
 * Advances OverlayHost's playlist: when an item ends, it reports the stop, increments currentIndex
 * and plays that item.
 */
package app.video.overlay

import com.google.android.exoplayer2.Player

class PlayerEventListener(private val owner : OverlayHost) : Player.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            owner.videoTracker.stopVideoPlayback(owner.eventOrigin)
            owner.playAt(++owner.currentIndex)
        }
    }

}
