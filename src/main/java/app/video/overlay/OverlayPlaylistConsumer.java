/*
 * Rx success callback for the overlay playlist request that puts the received videos on the
 * overlay view.
 */
package app.video.overlay;

import app.core.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class OverlayPlaylistConsumer implements Consumer {
    public final VideoOverlayPresenterImpl presenter;

    public OverlayPlaylistConsumer(VideoOverlayPresenterImpl videoOverlayPresenterImpl) {
        this.presenter = videoOverlayPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        BasePresenter<VideoOverlayContract> basePresenter = this.presenter;
        List list = (List) obj;
        if (basePresenter.hasView()) {
            // The view's playlist is cleared before the new list is set; when no view is attached,
            // the result is dropped.
            basePresenter.view.clearPlaylist();
            basePresenter.view.setPlaylist(list);
        }
    }
}
