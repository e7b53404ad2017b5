/*
 * Click handler that switches the video overlay between fullscreen and portrait through the host
 * MainActivity.
 */
package app.video.overlay;

import android.view.View;

import app.orientation2.OrientationLockController;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView;

public final class OverlayFullscreenClickListener implements View.OnClickListener {
    public final VideoOverlayView view;

    public OverlayFullscreenClickListener(VideoOverlayView videoOverlayView) {
        this.view = videoOverlayView;
    }

    @Override
    public final void onClick(View clickedView) {
        VideoOverlayView videoOverlayView = this.view;
        // When the overlay has no host, the tap does nothing.
        if (videoOverlayView.host != null) {
            // In fullscreen, the tap locks the screen back to portrait and stops there.
            if (videoOverlayView.fullscreen) {
                ((MainActivity) videoOverlayView.host).lockOrientationPortrait();
                return;
            }
            OrientationLockController orientationLockController = (OrientationLockController) ((MainActivity) videoOverlayView.host).playerController;
            // The value 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE. The controller's
            // lock state is set to LOCKED_LANDSCAPE so that it records that landscape was forced.
            orientationLockController.activity.setRequestedOrientation(6);
            orientationLockController.orientationLock = OrientationLockController.OrientationLock.LOCKED_LANDSCAPE;
        }
    }
}
