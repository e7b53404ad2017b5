/*
 * Turns a match's videos into list rows with ad rows mixed in, and reports video opens to
 * analytics. showVideoList wraps each video as a row, lets the ad mapper insert ads for the page,
 * and passes the result to the view if one is attached. showVideo gathers labels, team names and
 * flags from the video and the match, then makes a single analytics call.
 */
package h.n.i.b2.d.q.e.video;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow;

import app.ads.AdRowMapper;
import app.ads.PageAdName;
import app.network.factory.MatchTab;
import app.network.factory.TabType;
import app.analytics.fanout.PageListener;
import app.core.mvp.BasePresenter;
import app.matchdetail.nav.ViewMarker;
import app.core.ui.video.VideoTextUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoPresenter extends BasePresenter<VideoListView> implements VideoTabPresenter {

    public final PageListener analytics;
    public final AdRowMapper<MatchTab> rowBuilder;

    public VideoPresenter(
            PageListener analytics,
            AdRowMapper<MatchTab> rowBuilder
    ) {
        this.analytics = analytics;
        this.rowBuilder = rowBuilder;
    }

    @Override public void showVideo(VideoContent x, MatchContent match, boolean isGoal) {
        String type = VideoTextUtils.typeLabel(x);
        String action = x.subtitle;
        // A null match gives an empty match id, and the team name helpers still receive the null
        // match.
        String matchId = match != null ? match.sourceId : "";
        String homeTeam = VideoTextUtils.firstTeamName(x, match);
        String awayTeam = VideoTextUtils.secondTeamName(x, match);
        boolean isWsc = x.provider.equals(VideoContent.VideoProvider.WSC);
        // A height of 0 reports an empty quality; a height of 720 reports "720".
        String quality = x.height != 0 ? String.valueOf(x.height) : "";

        analytics.onOpenCompetitionMatches(
                type,
                action,
                matchId,
                homeTeam,
                awayTeam,
                "Match Video",
                isGoal,
                isWsc,
                quality
        );
    }

    @Override public void showVideoList(PageAdName adName, MatchContent matchContent, List<VideoContent> videos) {
        List<VideoRow> rows = new ArrayList<>();
        for (VideoContent video : videos) {
            rows.add(new VideoRow(video, false));
        }
        List<ViewMarker> items = rowBuilder.mapAds(adName, new MatchTab(matchContent, TabType.OTHER), rows);
        // Rows built while no view is attached are dropped, not queued.
        if (hasView()) view.showItems(items);
    }
}
