/*
 * Declares what a video tab presenter handles on top of the Presenter contract bound to
 * VideoListView: opening one video together with its match, and listing videos along with a page
 * ad name.
 */
package h.n.i.b2.d.q.e.video;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import app.ads.PageAdName;
import app.core.mvp.Presenter;

import java.util.List;

/**
 * Presenter contract for the video tab: it records a video being opened and builds the rows for
 * the list.
 */
public interface VideoTabPresenter extends Presenter<VideoListView> {

    void showVideo(VideoContent content, MatchContent match, boolean isGoal);

    void showVideoList(PageAdName adName, MatchContent matchContent, List<VideoContent> videos);
}
