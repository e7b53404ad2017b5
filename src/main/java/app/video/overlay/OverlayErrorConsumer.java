/*
 * Rx error callback for the overlay playlist request that shows the Throwable on the overlay view.
 */
package app.video.overlay;

import app.core.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public final class OverlayErrorConsumer implements Consumer {
    public final VideoOverlayPresenterImpl presenter;

    public OverlayErrorConsumer(VideoOverlayPresenterImpl videoOverlayPresenterImpl) {
        this.presenter = videoOverlayPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        BasePresenter<VideoOverlayContract> basePresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        // When no view is attached, the error is dropped without being shown or reported anywhere.
        if (basePresenter.hasView()) {
            basePresenter.view.showError(throwable);
        }
    }
}
