/*
 * Shows a basketball box score as a list of rows, with ad banner rows at the top.
 * onActivityCreated creates the adapter. onContentLoaded takes the page's player stats, stores
 * them in the presenter and reloads whichever team is selected. The presenter then builds the rows
 * off the main thread and calls addRows and notifyDataChanged here. Both of those use the adapter,
 * so content must not arrive before the adapter exists. onFragmentVisible converts the match and
 * hands it to the logger for tracking.
 */
package app.match.boxscore.stats;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent;

import app.analytics.match.MatchLogger;
import app.basketball.odds.Receiver;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;

import java.util.List;
import java.util.Objects;

public class BoxScoreFragment extends BaseAdsFragment<BoxScoreView, BoxScorePresenter> implements BoxScoreView, BoxScoreListener, Receiver {
    public BoxScoreAdapter adapter;
    public MatchLogger dataLoader;
    public Converter<BasketMatchContent, MatchPageContent> converter;

    /**
     * Stores the match in the arguments under "basket_match", so it is restored with the arguments
     * when the fragment is recreated.
     */
    public static BoxScoreFragment newInstance(BasketMatchContent basketMatchContent) {
        BoxScoreFragment fragment = new BoxScoreFragment();
        Bundle args = new Bundle();
        args.putParcelable("basket_match", basketMatchContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_boxscore";
    }

    @Override
    public String onRefresh() {
        return "Boxscore";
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
    public void sendPageTracking() {
        super.sendPageTracking();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void addRows(List<ViewMarker> list) {
        // Banner rows are inserted at index 0 of the caller's list, which is changed in place. The
        // ads therefore sit above the team selector and the stats rows.
        list.addAll(0, buildAdsBannerRows("livescores_paper_boxscore", true, remoteConfig.getConfig().DfpOtherBannerUnitId));
        adapter.setDisplayableItems(list);
    }

    @Override
    public void onFragmentVisible() {
        // Tracking is skipped while no match content is available. A later visible call will try
        // again.
        BasketMatchContent basketMatchContent = this.basketMatchContent;
        if (basketMatchContent == null) {
            return;
        }
        MatchLogger matchLogger = dataLoader;
        Converter<BasketMatchContent, MatchPageContent> converter = this.converter;
        matchLogger.trackMatchBox(converter.convert(basketMatchContent));
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onContentLoaded(Object obj) {
        BasketStatPlayerTeamsContent basketStatPlayerTeamsContent;
        BasketMatchPageContent basketMatchPageContent = (BasketMatchPageContent) obj;
        // The call returns early if the fragment is detached or the page carries no player stats.
        // The presenter keeps its previous stats in that case.
        if (!isAdded() || (basketStatPlayerTeamsContent = basketMatchPageContent.basketStatPlayerTeamsContent) == null) {
            return;
        }
        BoxScorePresenter presenter = this.presenter;
        // The current selection is reloaded, so a content refresh keeps the user's team choice.
        // homeSelected starts true, so the first load shows the first team.
        if (presenter.hasView()) {
            presenter.selectedTeamStats = basketStatPlayerTeamsContent;
            if (presenter.homeSelected) {
                presenter.loadFirstTeamStats();
            } else {
                presenter.loadSecondTeamStats();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter is created only while attached to an activity. addRows and notifyDataChanged
        // use it without a null check.
        if (getActivity() != null) {
            BoxScoreAdapter boxScoreAdapter = new BoxScoreAdapter(this);
            adapter = boxScoreAdapter;
            recyclerView.setAdapter(boxScoreAdapter);
        }
    }
}
