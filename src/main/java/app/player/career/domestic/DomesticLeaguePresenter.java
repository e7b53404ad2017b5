/*
 * Presenter for the domestic league tab that turns a player's per-competition entries into list
 * rows. It keeps the entries and the selected competition type, which starts as DOMESTIC_LEAGUE.
 */
package app.player.career.domestic;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerDomesticContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.football.player.domestic.row.DomesticLeagueHeaderRow;
import com.evtedor.livescores.presentation.ui.football.player.domestic.row.DomesticLeagueRow;
import com.evtedor.livescores.presentation.ui.shared.empty.row.NoContentCard;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.matchdetail.nav.ViewMarker;

import java.util.ArrayList;
import java.util.List;

public class DomesticLeaguePresenter extends BasePresenter<DomesticLeagueView> {
    public List<PlayerDomesticContent> contents = new ArrayList();
    public PlayerDomesticContent.CompetitionType rowType = PlayerDomesticContent.CompetitionType.DOMESTIC_LEAGUE;

    /**
     * Keeps the entries whose competitionType equals the requested one, in input order, each as a
     * DomesticLeagueRow. For example, teams A, A, B, A give header A, row, row, header B, row,
     * header A, row.
     */
    public final List<ViewMarker> buildRows(List<PlayerDomesticContent> list, PlayerDomesticContent.CompetitionType competitionType) {
        List<ViewMarker> arrayList = new ArrayList();
        TeamContent teamContent = TeamContent.EMPTY;
        for (PlayerDomesticContent playerDomesticContent : list) {
            if (playerDomesticContent.competitionType.equals(competitionType)) {
                TeamContent teamContent2 = playerDomesticContent.team;
                // a header row starts each run of entries for another team
                if (!(teamContent2 == null || teamContent2 == teamContent)) {
                    arrayList.add(new DomesticLeagueHeaderRow(teamContent2));
                    teamContent = teamContent2;
                }
                arrayList.add(new DomesticLeagueRow(playerDomesticContent));
            }
        }
        // With no matching entries, the list holds a single NoContentCard, so the result is never
        // empty.
        if (arrayList.size() == 0) {
            arrayList.add(new NoContentCard());
        }
        return arrayList;
    }
}
