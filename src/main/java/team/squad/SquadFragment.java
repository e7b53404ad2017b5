/*
 * Shows a team's squad and coaching staff as a list that also carries ads. onActivityCreated
 * installs a PaperSquadAdapter with this fragment as the click listener. onResult turns a
 * PaperTeamDto into rows and, through the presenter's attached view, calls showItems and then
 * refresh. showItems does not touch the adapter itself. It queues a SquadListUpdater as a pending
 * task, which, when run, puts the ad rows first and swaps in the adapter's items. Player taps come
 * back through openPlayer, which leaves navigation to the parent TeamFragment.
 */
package team.squad;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer;
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadHeaderRow;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.SquadRow;
import com.evtedor.livescores.presentation.ui.football.team.squad.row.StaffRow;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderRow;

import app.analytics.team.TeamTracker;
import app.explore.navigation.ExploreNavigator;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;
import app.team.page.ResultCallback;
import app.team.page.TeamFragment;

import java.util.ArrayList;
import java.util.List;

public class SquadFragment
        extends BaseAdsFragment<SquadView, SquadPresenter>
        implements SquadView,
        PlayerClickListener,
        ResultCallback {
    public TeamTracker analytics12;
    public PaperSquadAdapter adapter;

    @Override
    public void onFragmentVisible() {
        // Page tracking reuses the team's id, name and logo from teamContent and tags the sport
        // with the name of the FOOTBALL constant.
        analytics12.trackSquad(new CommonPageContent(teamContent.id, teamContent.name, teamContent.logo, SportType.FOOTBALL.name()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created only while an activity is attached; refresh and SquadListUpdater
        // both read this field.
        if (getActivity() != null) {
            this.adapter = new PaperSquadAdapter(this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onResult(@NonNull Object data) {
        // The payload is cast directly, so it must be a PaperTeamDto. A null squad leaves the list
        // unchanged, even when staff are present.
        PaperTeamDto paperTeam = (PaperTeamDto) data;

        if (isAdded()) {
            List<SquadPlayer> squad = paperTeam.squad;
            if (squad != null) {
                SquadPresenter squadPresenter = presenter;
                List<StaffContent> staff = paperTeam.staff;
                List<ViewMarker> rows = new ArrayList<>();
                // Rows come in this order: the squad header and players, then the manager header
                // and coaches. For two players and three staff with one coach, the rows are the
                // header, two SquadRow entries, a TitleHeaderRow and one StaffRow, five in all. An
                // empty squad gets no header, but staff with no coaches still get the manager
                // header.
                if (squad.size() > 0) {
                    rows.add(new SquadHeaderRow());
                    for (SquadPlayer player : squad) {
                        rows.add(new SquadRow(player));
                    }
                }
                if (staff != null && staff.size() > 0) {
                    rows.add(new TitleHeaderRow(squadPresenter.context.getString(R.string.manager)));
                    // only coaches are listed under the manager header
                    for (StaffContent member : staff) {
                        if (member.getPosition() == StaffContent.StaffPosition.COACH) {
                            rows.add(new StaffRow(member.getId(), member.getUuid(), member.getName()));
                        }
                    }
                }
                // Rows are sent only while the presenter still has a view attached.
                if (squadPresenter.isViewAttached()) {
                    squadPresenter.view.showItems(rows);
                    squadPresenter.view.refresh();
                }
            }
        }
    }

    @Override
    public void showItems(List<ViewMarker> rows) {
        super.setPendingTask(new SquadListUpdater(this, rows));
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignores null, the EMPTY placeholder and any parent other than TeamFragment. The parent's
     * navigator, cast to ExploreNavigator, does the navigation.
     */
    public void openPlayer(PlayerContent player) {
        if (player != null
                && player != PlayerContent.EMPTY
                && getParentFragment() != null
                && getParentFragment() instanceof TeamFragment) {

            TeamFragment teamFragment = (TeamFragment) getParentFragment();
            ((ExploreNavigator) teamFragment.navigator).openPlayer(player);
        }
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public String onRefresh() {
        return "Team Squad";
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_squad";
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }
}
