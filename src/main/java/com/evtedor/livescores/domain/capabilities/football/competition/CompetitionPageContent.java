/*
 * Holds, in final fields, all the pieces of one competition page, filled by a single constructor
 * call and then only read. Nothing here fetches, sorts or changes the data, and no field is
 * checked for null. Readers have to deal with the null lists that EMPTY and some sources leave.
 */
package com.evtedor.livescores.domain.capabilities.football.competition;

import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the competition page shows: the competition, its table, match sets, top players and
 * top teams per statistic, the form table, and videos. Lists may be null where the source had none.
 */
public class CompetitionPageContent {

    /**
     * Page with the empty competition and nothing else, used when loading fails.
     */
    public static final CompetitionPageContent EMPTY = new CompetitionPageContent(CompetitionContent.EMPTY,
            new TableRankingsContent(), new ArrayList<GamesetsContent>(), new ArrayList<TopPlayerCompetitionContent>(),
            null, null, null, new ArrayList<TopTeamContent>(), new ArrayList<TopTeamContent>(),
            new ArrayList<TopTeamContent>(), new ArrayList<TopTeamContent>(), new TableRankingsContent(), null);

    public final CompetitionContent competitionContent;
    public final TableRankingsContent tableRankingsContent;
    public final List<GamesetsContent> gamesetsContents;
    /**
     * Top players per statistic: goals, assists, yellow cards and red cards. In EMPTY only the
     * goals list is an empty list and the other three are null, so code reading them has to check
     * first.
     */
    public final List<TopPlayerCompetitionContent> topPlayersGoals;
    public final List<TopPlayerCompetitionContent> topPlayersAssists;
    public final List<TopPlayerCompetitionContent> topPlayersYellowCards;
    public final List<TopPlayerCompetitionContent> topPlayersRedCards;
    /**
     * Top teams per statistic: goals, conceded, yellow cards and red cards. Unlike the player
     * lists, EMPTY gives all four as empty lists rather than null.
     */
    public final List<TopTeamContent> topTeamsGoals;
    public final List<TopTeamContent> topTeamsConceded;
    public final List<TopTeamContent> topTeamsYellowCards;
    public final List<TopTeamContent> topTeamsRedCards;
    /**
     * The form table, shown beside the main table.
     */
    public final TableRankingsContent secondaryTableRankingsContent;
    /**
     * Videos of the competition; null in EMPTY, so check it before iterating.
     */
    public final List<VideoContent> videos;

    /**
     * The four player lists are next to each other with the same type, and so are the four team
     * lists, so the compiler can't catch a swapped argument. Keep the order goals, assists,
     * yellow, red for players and goals, conceded, yellow, red for teams.
     */
    public CompetitionPageContent(CompetitionContent competitionContent, TableRankingsContent tableRankingsContent,
                                  List<GamesetsContent> gamesetsContents, List<TopPlayerCompetitionContent> topPlayersGoals,
                                  List<TopPlayerCompetitionContent> topPlayersAssists,
                                  List<TopPlayerCompetitionContent> topPlayersYellowCards,
                                  List<TopPlayerCompetitionContent> topPlayersRedCards, List<TopTeamContent> topTeamsGoals,
                                  List<TopTeamContent> topTeamsConceded, List<TopTeamContent> topTeamsYellowCards,
                                  List<TopTeamContent> topTeamsRedCards, TableRankingsContent secondaryTableRankingsContent,
                                  List<VideoContent> videos) {
        // Each reference is stored as passed, with no copy or null check. A caller that later
        // changes one of these lists also changes what this page shows, even though the fields are
        // final.
        this.competitionContent = competitionContent;
        this.tableRankingsContent = tableRankingsContent;
        this.gamesetsContents = gamesetsContents;
        this.topPlayersGoals = topPlayersGoals;
        this.topPlayersAssists = topPlayersAssists;
        this.topPlayersYellowCards = topPlayersYellowCards;
        this.topPlayersRedCards = topPlayersRedCards;
        this.topTeamsGoals = topTeamsGoals;
        this.topTeamsConceded = topTeamsConceded;
        this.topTeamsYellowCards = topTeamsYellowCards;
        this.topTeamsRedCards = topTeamsRedCards;
        this.secondaryTableRankingsContent = secondaryTableRankingsContent;
        this.videos = videos;
    }
}
