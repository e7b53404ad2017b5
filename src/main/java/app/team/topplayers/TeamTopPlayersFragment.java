/*
 * Turns the team data from the team page into top-player rows and shows them under ad banners.
 * onResult builds the rows per statistic and passes them to the presenter's view through
 * showPlayers, which hands them over as a pending task that puts the banner rows first. The
 * adapter is built in onActivityCreated from delegates that topPlayersListener supplies, so that
 * listener must be set before then. Taps on a player reach openPlayer, which navigates through the
 * parent TeamFragment.
 */
package app.team.topplayers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow;

import app.analytics.team.TeamTracker;
import app.explore.navigation.ExploreNavigator;
import app.helpers.StringHelpers;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;
import app.team.page.ResultCallback;
import app.team.page.TeamFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Top players tab of the team page: a header and the players of each category (goals, assists,
 * yellow and red cards) that has entries, under an ad banner.
 */
public class TeamTopPlayersFragment extends BaseAdsFragment<TeamTopPlayersView, TeamTopPlayersPresenter>
        implements TeamTopPlayersView, TopPlayerClickListener, ResultCallback {
    public TopPlayersCallbacks topPlayersListener;
    public TeamTracker teamRequester;
    public TeamTopPlayersAdapter adapter;

    @Override
    public void onResult(@NonNull Object obj) {
        // obj must be a PaperTeamDto; anything else throws ClassCastException here.
        PaperTeamDto paperTeamDto = (PaperTeamDto) obj;
        // Data arriving after the fragment has left its activity is dropped.
        if (isAdded()) {
            ArrayList rows = new ArrayList<>();
            // The calls run in display order, so sections appear as goals, assists, then topCards
            // under YELLOW_CARDS and topRatings under RED_CARDS.
            addCategoryRows(rows, paperTeamDto.topScorers, TopPlayerContent.Statistic.GOALS);
            addCategoryRows(rows, paperTeamDto.topAssists, TopPlayerContent.Statistic.ASSISTS);
            addCategoryRows(rows, paperTeamDto.topCards, TopPlayerContent.Statistic.YELLOW_CARDS);
            addCategoryRows(rows, paperTeamDto.topRatings, TopPlayerContent.Statistic.RED_CARDS);
            // When the view is detached, the built rows are discarded, not kept for later.
            if (presenter.isViewAttached()) {
                presenter.view.showPlayers(rows);
                presenter.view.refresh();
            }
        }
    }

    /**
     * rows is a raw list because it mixes header rows with the player rows StringHelpers adds.
     */
    private static void addCategoryRows(List rows, List<TopPlayerContent> players, TopPlayerContent.Statistic type) {
        // A null or empty list adds nothing, not even its header; for example, no assists means no
        // assists section.
        if (players != null && players.size() > 0) {
            rows.add(new TeamTopPlayerHeaderRow(type));
            for (TopPlayerContent player : players) {
                StringHelpers.addTeamPlayerRow(player, (ArrayList) rows);
            }
        }
    }

    @Override
    public void showPlayers(List<ViewMarker> rows) {
        // Shown through the pending task, which puts the banner rows first.
        setPendingTask(() -> {
            // Inserting at index 0 puts the banners above every section; this changes the list
            // passed in.
            rows.addAll(0, buildAdsBannerRows("livescores_paper_topplayers", false, remoteConfig.getConfig().DfpOtherBannerUnitId));
            // The adapter takes the list itself as its items, with no copy.
            adapter.items = rows;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void refresh() {
        // Redraws the current items without replacing them.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openPlayer(PlayerContent player) {
        // A null player, PlayerContent.EMPTY (compared by identity) or a parent that is not a
        // TeamFragment makes the tap do nothing.
        if (player != null && player != PlayerContent.EMPTY && getParentFragment() instanceof TeamFragment) {
            ((ExploreNavigator) ((TeamFragment) getParentFragment()).navigator).openPlayer(player);
        }
    }

    @Override
    public void onFragmentVisible() {
        // teamContent comes from the base fragment and must be set before the tab becomes visible.
        teamRequester.trackTopPlayers(new CommonPageContent(teamContent.id, teamContent.name, teamContent.logo, SportType.FOOTBALL.name()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity no adapter is made, and showPlayers would then find adapter null.
        if (getActivity() != null) {
            // topPlayersListener must already be set, or this throws NullPointerException.
            adapter = new TeamTopPlayersAdapter(this, topPlayersListener.getTeamTopPlayersHeaderDelegateAdapter(),
                    topPlayersListener.getMpuDelegateAdapter());
            recyclerView.setAdapter(adapter);
        }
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
        // Same name as the banner key in showPlayers.
        return "livescores_paper_topplayers";
    }

    @Override
    public String onRefresh() {
        return "Team Top Players";
    }
}
