/*
 * Shows a team's squad tab. accept receives the team page content and turns its player list into a
 * header row plus one row per player. It passes them through the presenter's view to showRows,
 * which puts ad banner rows in front and hands the list to the adapter, and then refresh notifies
 * the adapter. The adapter is created in onActivityCreated with the fragment itself as the squad
 * listener, so showRows needs that step to have run first. onFragmentVisible reports a squad view
 * event built from the basketTeamContent field.
 */
package basketball.team.squad;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.presentation.ui.basketball.team.squad.row.BasketSquadHeaderRow;
import com.evtedor.livescores.presentation.ui.basketball.team.squad.row.BasketSquadRow;

import app.analytics.team.TeamTracker;
import app.basketball.team.TeamContentListener;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SquadFragment extends app.matchdetail.nav.BaseAdsFragment<SquadView, SquadPresenter> implements SquadView, SquadListener, TeamContentListener {
    /**
     * Stays null until onActivityCreated creates it, and showRows and refresh use it without a
     * check.
     */
    public SquadAdapter adapter;
    public static final String TAG = SquadFragment.class.getSimpleName();
    public TeamTracker eventTracker;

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
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_squad";
    }

    @Override
    public String onRefresh() {
        return "Team Squad";
    }

    @Override
    public void showRows(java.util.List<ViewMarker> rows) {
        // Ad banner rows go in front of the squad rows
        rows.addAll(0, buildAdsBannerRows("livescores_paper_squad", false, remoteConfig.getConfig().DfpOtherBannerUnitId));
        // addAll changes the passed list in place, so the list built in accept also ends up
        // holding the banner rows.
        adapter.setDisplayableItems(rows);
    }

    @Override
    public void onFragmentVisible() {
        // The first argument is always empty, and the id and name are read from basketTeamContent,
        // which has to be set before the tab becomes visible.
        CommonPageContent content = new CommonPageContent("",
                basketTeamContent.id,
                basketTeamContent.name,
                SportType.BASKETBALL.name());

        eventTracker.trackSquad(content);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(Object o) {
        // A null o passes this cast and is filtered below, while any other type throws
        // ClassCastException.
        BasketTeamPageContent teamContent = (BasketTeamPageContent) o;

        // A detached fragment, a null team or a null squad list leaves the rows currently shown
        // unchanged.
        if (isAdded() && teamContent != null && teamContent.squad != null) {
            List<BasketSquadPlayer> squads = teamContent.squad;
            List<ViewMarker> rows = new ArrayList<>();
            // An empty squad gives an empty list, so showRows still runs and shows only the banner
            // rows with no header; three players give a header plus three player rows, four rows
            // before the banners.
            if (squads.size() > 0) {
                rows.add(new BasketSquadHeaderRow());
                for (BasketSquadPlayer player : squads) {
                    rows.add(new BasketSquadRow(player));
                }
            }
            // Without an attached view the built rows are dropped.
            if (presenter.hasView()) {
                presenter.view.showRows(rows);
                presenter.view.refresh();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no activity, no adapter is created or attached.
        if (getActivity() == null) return;

        // Passing this makes the fragment the SquadListener that each player holder casts back to
        // SquadFragment on click.
        adapter = new SquadAdapter(this);
        recyclerView.setAdapter(adapter);
    }
}
