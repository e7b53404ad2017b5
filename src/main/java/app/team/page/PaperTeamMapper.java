/*
 * Combines a team page and a news list into one PaperTeamDto, serving as the zip function in
 * TeamRefreshConsumer's stream. It first records the page on the owning presenter. Then, while
 * holding the PaperTeamConverter class lock, it replaces each missing section with an empty
 * default. When the page itself is null it returns PaperTeamDto.EMPTY instead.
 */
package app.team.page;

import app.content.converter.PaperTeamConverter;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * The second type argument is a raw List of news items, and its element type is never checked
 * here.
 */
public final class PaperTeamMapper implements BiFunction<TeamPageContent, List, PaperTeamDto> {
    public PaperTeamMapper(ClubTeamPresenter clubTeamPresenter) {
        this.owner = clubTeamPresenter;
    }

    @Override
    public PaperTeamDto apply(final TeamPageContent teamPageContent, List list) {
        // This is stored before the null check and outside the lock, so the presenter always holds
        // the latest page, even a null one that maps to EMPTY.
        this.owner.teamPageContent = teamPageContent;
        PaperTeamDto paperTeamDto;
        // Guarded by the same lock as the converter's static factory
        synchronized (PaperTeamConverter.class) {
            if (teamPageContent != null) {
                TeamContent emptyTeam = TeamContent.EMPTY_TEAM;
                // Fresh fallback lists are created on every call, so no two DTOs share a mutable
                // empty list. They are built even when the page supplies every section.
                List<SeasonContent> emptySeasons = new ArrayList<>();
                TeamFormContent emptyForm = TeamFormContent.EMPTY_FORM;
                List<MatchContent> emptyLastMatches = new ArrayList<>();
                List<MatchContent> emptyNextMatches = new ArrayList<>();
                TableRankingsContent emptyTable = new TableRankingsContent();
                List<SquadPlayer> emptySquad = new ArrayList<>();
                List<CompetitionContent> emptyCompetitions = new ArrayList<>();
                List<TopPlayerContent> emptyTopScorers = new ArrayList<>();
                List<TopPlayerContent> emptyTopAssists = new ArrayList<>();
                List<TopPlayerContent> emptyTopYellowCards = new ArrayList<>();
                List<TopPlayerContent> emptyTopRedCards = new ArrayList<>();
                List emptyNews = new ArrayList<>();
                List<StaffContent> emptyStaff = new ArrayList<>();

                TeamContent teamContent = teamPageContent.team;
                // Team, form, table, matches, fixtures, squad and competitions are replaced only
                // when null. An empty list in one of these passes through as the same object.
                TeamContent team = teamContent != null ? teamContent : emptyTeam;
                List<SeasonContent> seasonContents = teamPageContent.seasons;
                // Seasons, the four top-player lists, staff and news are also replaced when empty.
                // For example, a seasons list of size 0 becomes a new empty ArrayList, while an
                // empty matches list is kept as given.
                List<SeasonContent> seasons = seasonContents != null && seasonContents.size() > 0 ? seasonContents : emptySeasons;
                TeamFormContent teamForm = teamPageContent.form;
                TeamFormContent form = teamForm != null ? teamForm : emptyForm;
                List<MatchContent> lastMatchContents = teamPageContent.matches;
                List<MatchContent> lastMatches = lastMatchContents != null ? lastMatchContents : emptyLastMatches;
                List<MatchContent> nextMatchContents = teamPageContent.fixtures;
                List<MatchContent> nextMatches = nextMatchContents != null ? nextMatchContents : emptyNextMatches;
                List<TopPlayerContent> topScorerContents = teamPageContent.topScorers;
                List<TopPlayerContent> topScorers = topScorerContents != null && topScorerContents.size() > 0 ? topScorerContents : emptyTopScorers;
                List<TopPlayerContent> topAssistContents = teamPageContent.topAssists;
                List<TopPlayerContent> topAssists = topAssistContents != null && topAssistContents.size() > 0 ? topAssistContents : emptyTopAssists;
                List<TopPlayerContent> topYellowCardContents = teamPageContent.topYellowCards;
                List<TopPlayerContent> topYellowCards = topYellowCardContents != null && topYellowCardContents.size() > 0 ? topYellowCardContents : emptyTopYellowCards;
                List<TopPlayerContent> topRedCardContents = teamPageContent.topRedCards;
                List<TopPlayerContent> topRedCards = topRedCardContents != null && topRedCardContents.size() > 0 ? topRedCardContents : emptyTopRedCards;
                TableRankingsContent tableRankings = teamPageContent.tableRankings;
                TableRankingsContent table = tableRankings != null ? tableRankings : emptyTable;
                List<SquadPlayer> squadPlayers = teamPageContent.squad;
                List<SquadPlayer> squad = squadPlayers != null ? squadPlayers : emptySquad;
                List<CompetitionContent> competitionContents = teamPageContent.competitions;
                List<CompetitionContent> competitions = competitionContents != null ? competitionContents : emptyCompetitions;
                List<StaffContent> staffContents = teamPageContent.staff;
                List<StaffContent> staff = staffContents != null && staffContents.size() > 0 ? staffContents : emptyStaff;
                // News comes from the second zip source rather than from the page, and follows the
                // same null-or-empty rule.
                List news = list != null && list.size() > 0 ? list : emptyNews;
                // The argument order must match the PaperTeamDto constructor: the table comes
                // before squad and competitions, and news sits between the top-player lists and
                // staff.
                paperTeamDto = new PaperTeamDto(team, seasons, form, lastMatches, nextMatches, table, squad, competitions,
                        topScorers, topAssists, topYellowCards, topRedCards, news, staff);
            } else {
                // A null page yields the shared EMPTY DTO and discards the news list entirely.
                paperTeamDto = PaperTeamDto.EMPTY;
            }
        }
        return paperTeamDto;
    }

    /**
     * This is the presenter whose teamPageContent field is overwritten on every apply.
     */
    public final ClubTeamPresenter owner;
}
