/*
 * Click handler for the video overlay banner that forwards the tap to the overlay's presenter,
 * which logs it and navigates to the banner link.
 */
package app.video.overlay;

import android.view.View;

import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView;

public final class OverlayBannerClickListener implements View.OnClickListener {
    public final VideoOverlayView view;

    public OverlayBannerClickListener(VideoOverlayView videoOverlayView) {
        this.view = videoOverlayView;
    }

    @Override
    public final void onClick(View clickedView) {
        this.view.presenter.showBanner();
    }
}
