/*
 * Shows a team's results and fixtures. onResult passes both match lists to MatchesPresenter, which
 * builds the rows and calls back loadRows and refresh; loadRows defers the rows into a
 * MatchesRowsUpdate task that adds ad banners, and refresh redraws and scrolls to the last title
 * row. Row callbacks reach the screen methods: a star toggles the favourite through the presenter,
 * and a match tap opens it through the parent TeamFragment's navigator. The adapter is built in
 * onActivityCreated only for a team with a non-empty id.
 */
package app.team.matches;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;

import app.analytics.team.TeamTracker;
import app.analytics.tracking.EventTracker;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.explore.navigation.ExploreNavigator;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;
import app.team.page.ResultCallback;
import app.team.page.TeamFragment;
import app.ui.adapter.DelegateAdapter;

import java.util.List;

public class MatchesFragment extends BaseAdsFragment<MatchesView, MatchesPresenter> implements MatchesView, MatchesScreen, ResultCallback<PaperTeamDto> {
    public TeamHeaderAdapter adapter;
    public EventTracker tracker;
    public TeamTracker analytics;
    public TeamHeaderDependencies config;

    @Override
    public void loadRows(List<ViewMarker> list) {
        // The rows are applied later by MatchesRowsUpdate, not here.
        setPendingTask(new MatchesRowsUpdate(this, list));
    }

    @Override
    public void onFragmentVisible() {
        TeamContent teamContent = this.teamContent;
        this.analytics.trackMatches(new CommonPageContent(teamContent.id, teamContent.name, teamContent.logo, SportType.FOOTBALL.name()));
    }

    @Override
    public String onRefresh() {
        return "Team Matches";
    }

    @Override
    public void refresh() {
        this.adapter.notifyDataSetChanged();
        // Scrolling needs a layout manager; without one only the redraw happens.
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            DelegateAdapter delegateAdapter = this.adapter;
            int i = 0;
            if (delegateAdapter != null) {
                List items = (List) delegateAdapter.items;
                if (items != null) {
                    // The scan keeps the last TitleRow index: with items banner, results title,
                    // competition, match, divider, fixtures title, the position is 5; with no
                    // title or no items it is 0.
                    int lastTitle = 0;
                    for (; i < items.size(); i++) {
                        if (items.get(i) instanceof TitleRow) {
                            lastTitle = i;
                        }
                    }
                    i = lastTitle;
                }
            }
            // scroll to the last title row
            layoutManager.scrollToPosition(i);
        }
    }

    @Override
    public void onMatchRemoved() {
        AppUtils.showToast(this.context, this.context.getString(R.string.match_removed));
    }

    @Override
    public void onMatchAdded() {
        AppUtils.showToast(this.context, this.context.getString(R.string.match_added));
    }

    @Override
    public void onTeamFavouriteClicked(MatchContent matchContent) {
        // The presenter flips the stored favourite, shows a toast through onMatchAdded or
        // onMatchRemoved and rebuilds all rows.
        this.presenter.toggleFavorite(matchContent);
    }

    @Override
    public void onMatchClicked(MatchContent matchContent) {
        // Like the squad tab: the team page's navigator opens the match.
        if (getParentFragment() instanceof TeamFragment) {
            ((ExploreNavigator) ((TeamFragment) getParentFragment()).navigator).openMatch(matchContent);
        }
    }

    @Override
    public void onResult(@NonNull PaperTeamDto paperTeamDto) {
        // Both lists must be non-null; fixtures go in as the first argument and results as the
        // second.
        if (isAdded() && paperTeamDto.results != null && paperTeamDto.fixtures != null) {
            this.presenter.setMatches(paperTeamDto.fixtures, paperTeamDto.results);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without an activity or a team id no adapter is built.
        if (getActivity() == null || this.teamContent == null || !InputUtils.isNotEmptyString(this.teamContent.id)) {
            return;
        }
        TeamHeaderDependencies teamHeaderDependencies = this.config;
        String str = this.teamContent.id;
        // The adapter gets the team id, this screen for row callbacks, and the title delegate and
        // exception logger from config.
        this.adapter = new TeamHeaderAdapter(str, this, teamHeaderDependencies.getTitleDelegateAdapter(), teamHeaderDependencies.getExceptionLogger());
        this.recyclerView.setAdapter(this.adapter);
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
        // Same key as the banner rows built in MatchesRowsUpdate.
        return "livescores_paper_matches";
    }
}
