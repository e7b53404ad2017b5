/*
 * Presenter contract for the video overlay: load the playlist for a source id, open the banner,
 * and log video opens and clicks.
 */
package app.video.overlay;

import app.core.mvp.Presenter;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

public interface VideoOverlayPresenter extends Presenter<VideoOverlayContract> {
    void loadPlaylist();

    void setSourceId(String sourceId);

    void showBanner();

    void showVideo(VideoContent videoContent, MatchContent matchContent);

    void trackVideoClick(VideoContent videoContent);
}
