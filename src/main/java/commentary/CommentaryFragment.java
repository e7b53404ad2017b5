/*
 * Shows a match's commentaries as a tab. accept receives a match update, wraps each commentary in
 * a CommentaryRow, has the presenter's ad mapper mix ad markers into the list, and sends the
 * result back through the CommentaryView interface into the adapter. The adapter is created in
 * onActivityCreated, and setCommentaries depends on it. onFragmentVisible reports the match to
 * analytics through contentMapper and analyticsTracker.
 */
package commentary;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.PageAdName;
import app.analytics.match.MatchLogger;
import app.matchpage.MatchPageContent;
import app.functional.Converter;
import app.network.factory.MatchTab;
import app.network.factory.TabType;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.match.paper.content.MatchUpdateReceiver;

import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.ui.football.match.commentaries.row.CommentaryRow;

import java.util.ArrayList;
import java.util.List;

public class CommentaryFragment extends BaseAdsFragment<CommentaryView, CommentaryPresenter> implements CommentaryView, MatchUpdateReceiver {

    /**
     * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
     */
    public static CommentaryFragment getInstance(MatchContent matchContent) {
        CommentaryFragment fragment = new CommentaryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Neither field is assigned here, so both must be set before onFragmentVisible runs with a
     * match.
     */
    public MatchLogger analyticsTracker;
    public Converter<MatchContent, MatchPageContent> contentMapper;

    public CommentaryModule adapter;

    @Override
    public void accept(Object data) {
        PaperMatchDto paperDto = (PaperMatchDto) data;

        // Updates that arrive while the fragment is detached, or that carry no commentary list,
        // are dropped and the current list is kept.
        if (!isAdded()) return;
        if (paperDto == null || paperDto.commentaries == null) return;

        // This is the same page name that isVisibleToUser returns.
        PageAdName adName = new PageAdName("livescores_paper_commentaries");
        CommentaryPresenter commentaryPresenter = presenter;
        MatchContent match = paperDto.match;
        List<CommentaryContent> commentaryContents = paperDto.commentaries;
        // One row per commentary, in the same order. An empty commentary list still reaches the ad
        // mapper as an empty list.
        ArrayList items = new ArrayList<>();
        for (CommentaryContent commentaryContent : commentaryContents) {
            items.add(new CommentaryRow(commentaryContent));
        }

        MatchTab tab = new MatchTab(match, TabType.OTHER);
        // mapAds returns the rows merged with ad markers for this page name and tab, and that
        // result replaces the whole displayed list.
        List<ViewMarker> markers = commentaryPresenter.commentaryLoader.mapAds(adName, tab, items);

        // Nothing is shown while the presenter has no view attached.
        if (commentaryPresenter.hasView()) {
            commentaryPresenter.view.setCommentaries(markers);
        }
    }

    @Override
    public void setCommentaries(List<ViewMarker> viewMarkers) {
        // The list reference is replaced and the whole adapter is redrawn; there is no diff step
        // here.
        adapter.items = viewMarkers;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        super.onActivityCreated(savedState);
        if (getActivity() == null) {
            return;
        }
        // If getActivity() returned null above, the adapter stays null and any later
        // setCommentaries call would fail.
        adapter = new CommentaryModule();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_commentaries";
    }

    @Override
    public boolean isMatchTab() {
        return true;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public String onRefresh() {
        return "Commentary";
    }

    @Override
    public void onFragmentVisible() {
        // Without match content nothing is tracked. Otherwise the match is converted to page
        // content before it is logged.
        if (matchContent == null) {
            return;
        }

        MatchPageContent content = contentMapper.convert(matchContent);
        analyticsTracker.trackCommentary(content);
    }
}
