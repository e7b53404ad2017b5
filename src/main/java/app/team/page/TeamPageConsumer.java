/*
 * Consumer for the live match stream. It checks whether any incoming match corresponds to one
 * already on the cached team page. If so, and a view is attached, it rebuilds a PaperTeamDto from
 * the cached TeamPageContent and sends it to the view. The incoming matches are not merged into
 * the page: the view receives the cached content, with missing parts replaced by empty defaults.
 * The DTO is built while holding the PaperTeamConverter class lock.
 */
package app.team.page;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;

import app.content.converter.PaperTeamConverter;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.List;

public final class TeamPageConsumer implements io.reactivex.functions.Consumer {
    /**
     * Presenter whose teamPageContent, match comparator and view are read on each emission.
     */
    public final TeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        TeamPresenter presenter = this.presenter;
        // Each emission is cast unchecked to a list of MatchContent, so a list holding other
        // element types fails inside the loop.
        List matches = (List) o;
        TeamPageContent pageContent = presenter.teamPageContent;
        boolean changed = false;
        // With no cached page or no cached match list there is nothing to compare, so changed
        // stays false and the view is not touched.
        if (pageContent != null && pageContent.matches != null) {
            for (MatchContent match : (List<MatchContent>) matches) {
                // Incoming matches with an empty timeZone are never compared.
                if (InputUtils.isNotEmptyString(match.timeZone)) {
                    for (MatchContent current : presenter.teamPageContent.matches) {
                        // A pair counts only when both timeZone values are equal and the
                        // comparator also reports the two matches equal. Null entries in the
                        // cached list are skipped, and the scan does not stop at the first hit.
                        if (current != null && InputUtils.isNotEmptyString(current.timeZone) && current.timeZone.equals(match.timeZone)
                                && presenter.matchComparator.areEqual(current, match)) {
                            changed = true;
                        }
                    }
                }
            }
        }

        // Example: a cached match and an incoming match share the timeZone value "X" and the
        // comparator accepts them. Then changed is true, and an attached view receives a rebuilt
        // page.
        if (changed && presenter.hasView()) {
            TeamPageView view = presenter.view;
            TeamPageContent content = presenter.teamPageContent;
            PaperTeamDto dto;
            // Builds guarded by the same class lock cannot interleave with this one.
            synchronized (PaperTeamConverter.class) {
                if (content != null) {
                    // Empty lists are created fresh on each rebuild, while team and form fall back
                    // to the shared EMPTY constants.
                    TeamContent emptyTeam = TeamContent.EMPTY;
                    ArrayList emptySeasons = new ArrayList<>();
                    TeamFormContent emptyForm = TeamFormContent.EMPTY;
                    ArrayList emptyMatches = new ArrayList<>();
                    ArrayList emptyFixtures = new ArrayList<>();
                    TableRankingsContent emptyTable = new TableRankingsContent();
                    ArrayList emptySquad = new ArrayList<>();
                    ArrayList emptyCompetitions = new ArrayList<>();
                    ArrayList emptyTopScorers = new ArrayList<>();
                    ArrayList emptyTopAssists = new ArrayList<>();
                    ArrayList emptyTopYellowCards = new ArrayList<>();
                    ArrayList emptyTopRedCards = new ArrayList<>();
                    // News is always an empty list in the DTO built here.
                    ArrayList<VbzNewsContent> news = new ArrayList<>();
                    ArrayList emptyStaff = new ArrayList<>();
                    TeamContent team = content.team;
                    TeamContent teamValue = team != null ? team : emptyTeam;
                    List<SeasonContent> seasons = content.seasons;
                    // Seasons, the four top-player lists and staff fall back to a fresh empty list
                    // when they are null or empty. Matches, fixtures, squad and competitions fall
                    // back only when null, so an empty source list is passed through as it is.
                    List seasonList = seasons != null && seasons.size() > 0 ? seasons : emptySeasons;
                    TeamFormContent form = content.form;
                    TeamFormContent formValue = form != null ? form : emptyForm;
                    List<MatchContent> teamMatches = content.matches;
                    List matchList = teamMatches != null ? teamMatches : emptyMatches;
                    List<MatchContent> fixtures = content.fixtures;
                    List fixtureList = fixtures != null ? fixtures : emptyFixtures;
                    List<TopPlayerContent> topScorers = content.topScorers;
                    List topScorerList = topScorers != null && topScorers.size() > 0 ? topScorers : emptyTopScorers;
                    List<TopPlayerContent> topAssists = content.topAssists;
                    List topAssistList = topAssists != null && topAssists.size() > 0 ? topAssists : emptyTopAssists;
                    List<TopPlayerContent> topYellowCards = content.topYellowCards;
                    List topYellowCardList = topYellowCards != null && topYellowCards.size() > 0 ? topYellowCards : emptyTopYellowCards;
                    List<TopPlayerContent> topRedCards = content.topRedCards;
                    List topRedCardList = topRedCards != null && topRedCards.size() > 0 ? topRedCards : emptyTopRedCards;
                    TableRankingsContent table = content.tableRankings;
                    // A missing table becomes a new, empty TableRankingsContent, so the DTO never
                    // holds null here.
                    TableRankingsContent tableValue = table != null ? table : emptyTable;
                    List<SquadPlayer> squad = content.squad;
                    List squadList = squad != null ? squad : emptySquad;
                    List<CompetitionContent> competitions = content.competitions;
                    List competitionList = competitions != null ? competitions : emptyCompetitions;
                    List<StaffContent> staff = content.staff;
                    List staffList = staff != null && staff.size() > 0 ? staff : emptyStaff;
                    // The constructor is positional: team, seasons, form, matches, fixtures,
                    // table, squad, competitions, scorers, assists, yellow cards, red cards, news,
                    // staff.
                    dto = new PaperTeamDto(teamValue, seasonList, formValue, matchList, fixtureList, tableValue, squadList,
                            competitionList, topScorerList, topAssistList, topYellowCardList, topRedCardList, news, staffList);
                } else {
                    // Used when the field reads null at this point; the field starts as
                    // TeamPageContent.EMPTY rather than null.
                    dto = PaperTeamDto.EMPTY;
                }
            }
            view.showTeamPage(dto);
        }

    }

    public TeamPageConsumer(TeamPresenter presenter) {
        this.presenter = presenter;
    }
}
