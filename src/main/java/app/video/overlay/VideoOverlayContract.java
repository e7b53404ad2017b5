/*
 * View interface the overlay presenter drives: playlist clearing and setting, a loading flag, and
 * error display, on top of the MvpView base.
 */
package app.video.overlay;

import app.core.mvp.MvpView;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.util.List;

public interface VideoOverlayContract extends MvpView {
    void clearPlaylist();

    void setPlaylist(List<VideoContent> list);

    void setVideoLoading(boolean enabled);

    void showError(Throwable throwable);
}
