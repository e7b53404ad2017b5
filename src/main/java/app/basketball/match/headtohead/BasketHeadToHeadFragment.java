/*
 * Shows the basketball head-to-head tab. When page content arrives, onContentLoaded turns the
 * record into one summary row plus one row per past meeting and sends the list to the presenter's
 * view. showRows defers display by wrapping the rows in a HeadToHeadUpdate, which prepends ad
 * banners and swaps the rows into the adapter built in onActivityCreated. The fragment is also the
 * adapter's listener, and match rows cast it back to reach the parent match screen.
 */
package app.basketball.match.headtohead;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchHeadToHeadContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.row.BasketH2HMatchRow;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BasketHeadToHeadStatsRow;

import app.analytics.match.MatchLogger;
import app.basketball.odds.Receiver;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;
import navigation.team.TeamFragmentNavigator;

import java.util.ArrayList;
import java.util.List;

public class BasketHeadToHeadFragment extends BaseAdsFragment<HeadToHeadView, BasketHeadToHeadPresenter>
    implements HeadToHeadView, HeadToHeadListener, Receiver {
    public Converter<BasketMatchContent, MatchPageContent> contentMapper;

    public TeamFragmentNavigator adHelper;

    public MatchLogger tracker;

    public HeadToHeadDelegates adapter;

    /**
     * Stores the match under the "basket_match" argument key, the same key the stats tab uses.
     */
    public static BasketHeadToHeadFragment newInstance(BasketMatchContent basketMatchContent) {
        BasketHeadToHeadFragment fragment = new BasketHeadToHeadFragment();

        Bundle args = new Bundle();
        args.putParcelable("basket_match", basketMatchContent);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String onRefresh() {
        // Matches the banner name that HeadToHeadUpdate passes to buildAdsBannerRows.
        return "livescores_paper_headtohead";
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public String isVisibleToUser() {
        return "Head to Head";
    }

    @Override
    public void sendPageTracking() {
        // BasketHeadToHeadPresenter's resume and pause are empty, so this override and pauseAds
        // add nothing beyond the base class.
        super.sendPageTracking();
        presenter.resume();
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        presenter.pause();
    }

    @Override
    public void showRows(List<ViewMarker> rows) {
        // Nothing reaches the adapter here; HeadToHeadUpdate prepends the banner rows and swaps
        // the adapter items when its onRetry runs.
        setPendingTask(new HeadToHeadUpdate(this, rows));
    }

    @Override
    public void onFragmentVisible() {
        if (basketMatchContent == null) return;

        MatchPageContent matchPageContent = contentMapper.convert(basketMatchContent);
        tracker.trackH2H(matchPageContent);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onContentLoaded(Object content) {
        BasketMatchPageContent basketMatchPageContent = (BasketMatchPageContent) content;
        if (!isAdded()) {
            return;
        }

        BasketMatchHeadToHeadContent headToHead = basketMatchPageContent.basketMatchHeadToHeadContent;
        if (headToHead == null) {
            return;
        }

        BasketHeadToHeadPresenter presenter = this.presenter;
        ArrayList<ViewMarker> rows = new ArrayList<>();
        // Identity check against the EMPTY sentinel. When it matches, no rows are built, but the
        // empty list still goes to showRows.
        if (headToHead != BasketMatchHeadToHeadContent.EMPTY) {
            rows.add(new BasketHeadToHeadStatsRow(headToHead.homeTeam, headToHead.awayTeam,
                headToHead.homeWins, headToHead.awayWins, false));
            List<BasketMatchContent> matches = headToHead.matches;
            if (matches != null) {
                // only the first match row is flagged
                boolean first = true;
                // For meetings A, B and C the list becomes the stats row, then A with true, then B
                // and C with false.
                for (BasketMatchContent match : matches) {
                    rows.add(new BasketH2HMatchRow(first, match));
                    first = false;
                }
            }
        }
        // The rows go to the presenter's view rather than straight to this fragment, so nothing is
        // shown while no view is attached.
        if (presenter.hasView()) {
            presenter.view.showRows(rows);
            presenter.view.refresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() == null) {
            return;
        }

        // Passes this fragment as the listener that match rows later cast back for navigation; the
        // adapter exists only when an activity was present.
        adapter = new HeadToHeadDelegates(this);
        recyclerView.setAdapter(adapter);
    }
}
