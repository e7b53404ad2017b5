package app.video.overlay;

import com.google.android.exoplayer2.PlayerMessage;

import app.video.events.EventsVideoTracker;

/**
 * Player message target for the message OverlayHost places at a quarter of the video: it logs
 * the 25% mark through the tracker.
 */
public final class VideoOverlayMessageTarget implements PlayerMessage.Target {
    public final OverlayHost host;

    public VideoOverlayMessageTarget(OverlayHost overlayHost) {
        this.host = overlayHost;
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Message type and payload are ignored; every message triggers the same update.
        EventsVideoTracker tracker = (EventsVideoTracker) this.host.getVideoTracker();
        tracker.logQuarterPlayed();
    }
}
