/*
 * Dialog for the video overlay whose back press locks orientation to portrait when the overlay is
 * fullscreen and has a host.
 */
package app.video.overlay;

import android.app.Dialog;
import android.content.Context;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView;

public class OverlayFullscreenDialog extends Dialog {
    public final VideoOverlayView view;

    public OverlayFullscreenDialog(VideoOverlayView videoOverlayView, Context context, int i) {
        super(context, i);
        this.view = videoOverlayView;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so a back press never dismisses this dialog; in any
        // other state it does nothing.
        if (this.view.fullscreen && this.view.host != null) {
            ((MainActivity) this.view.host).lockOrientationPortrait();
        }
    }
}
