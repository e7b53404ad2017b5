/*
 * Hosts the match videos tab. It is created with the match as an argument and creates its adapter
 * once the activity exists. It sends each match update's video list to the presenter, which
 * returns display rows through showItems. Unlike the odds tab, showItems updates the adapter at
 * once and redraws the whole list.
 */
package h.n.i.b2.d.q.e.video;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import app.ads.PageAdName;
import app.analytics.match.MatchLogger;
import app.matchpage.MatchPageContent;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.match.paper.content.MatchUpdateReceiver;

import java.util.List;

public class VideoFragment extends BaseAdsFragment<VideoListView,VideoTabPresenter> implements VideoListView,VideoScreenTag, MatchUpdateReceiver {

    /**
     * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
     */
    public static VideoFragment newInstance(MatchContent matchContent) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }
    public Converter<MatchContent, MatchPageContent> matchMapper;
    public MatchLogger tracker;
    public VideoAdapter videoAdapter;

    @Override public void showItems(List<ViewMarker> items) {
        // Relies on onActivityCreated having built videoAdapter; the whole list is replaced and
        // redrawn.
        videoAdapter.setDisplayableItems(items);
        videoAdapter.notifyDataSetChanged();
    }

    @Override public String isVisibleToUser() {
        return "livescores_paper_videos";
    }

    @Override public void onFragmentVisible() {
        // Nothing is tracked until the match argument is available.
        if (matchContent == null) return;
        MatchPageContent contentV2 = matchMapper.convert(matchContent);
        tracker.trackVideo(contentV2);
    }

    @Override public String onRefresh() {
        return "Videos";
    }

    @Override public void accept(Object x) {
        PaperMatchDto match = (PaperMatchDto) x;
        // Updates after detaching are ignored. A null update or a missing video list keeps the
        // current rows.
        if (!isAdded()) return;
        if (match != null && match.videos != null) {
            PageAdName adName = new PageAdName("livescores_paper_videos");
            // The presenter gets the fragment's own matchContent, not the match carried inside the
            // update.
            presenter.showVideoList(adName, matchContent, match.videos);
        }
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity the adapter is not created.
        if (getActivity() == null) return;
        videoAdapter = new VideoAdapter(this);
        recyclerView.setAdapter(videoAdapter);
    }
    @Override public boolean isMatchTab() {
        return true;
    }

    @Override public boolean showsAdsBanner() {
        return true;
    }
}
