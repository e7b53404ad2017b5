/*
 * Click handler that, through the host MainActivity, returns a fullscreen overlay to portrait and
 * otherwise hides the player; with no host it does nothing.
 */
package app.video.overlay;

import android.view.View;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView;

public final class OverlayOrientationClickListener implements View.OnClickListener {
    public final VideoOverlayView view;

    public OverlayOrientationClickListener(VideoOverlayView videoOverlayView) {
        this.view = videoOverlayView;
    }

    @Override
    public final void onClick(View clickedView) {
        VideoOverlayView videoOverlayView = this.view;
        if (videoOverlayView.host != null) {
            // The same tap means leave fullscreen in one state and close the player in the other.
            if (videoOverlayView.fullscreen) {
                ((MainActivity) videoOverlayView.host).lockOrientationPortrait();
            } else {
                ((MainActivity) videoOverlayView.host).hidePlayer();
            }
        }
    }
}
