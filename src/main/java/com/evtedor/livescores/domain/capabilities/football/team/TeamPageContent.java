/*
 * Groups every section of the team page into one immutable holder, built in a single constructor
 * call. Its lists are stored as given, so the caller that builds a page decides their contents and
 * order. EMPTY offers a ready page with the empty team, a fresh rankings object, empty form and
 * empty lists, so screens can render before data arrives without null checks.
 */
package com.evtedor.livescores.domain.capabilities.football.team;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the team page shows: the team, its seasons, played matches (results) and fixtures,
 * table, competitions, form, squad, top-player lists and staff.
 */
public class TeamPageContent {

    /**
     * Page with the empty team and empty lists, used before loading and when loading fails.
     */
    public static final TeamPageContent EMPTY = new TeamPageContent(TeamContent.EMPTY, new ArrayList<SeasonContent>(),
            new ArrayList<MatchContent>(), new ArrayList<MatchContent>(), new TableRankingsContent(),
            new ArrayList<CompetitionContent>(), TeamFormContent.EMPTY, new ArrayList<SquadPlayer>(),
            new ArrayList<TopPlayerContent>(), new ArrayList<TopPlayerContent>(), new ArrayList<TopPlayerContent>(),
            new ArrayList<TopPlayerContent>(), new ArrayList<StaffContent>());
    /**
     * Alias of EMPTY and the very same instance, so a reference check against either name matches
     * the same page.
     */
    public static final TeamPageContent EMPTY_PAGE = EMPTY;

    public final TeamContent team;
    public final List<SeasonContent> seasons;
    public final List<MatchContent> matches;
    public final List<MatchContent> fixtures;
    public final TableRankingsContent tableRankings;
    public final List<CompetitionContent> competitions;
    public final TeamFormContent form;
    public final List<SquadPlayer> squad;
    /**
     * Four separate top lists, one per statistic, rather than one list filtered by
     * TopPlayerContent.statistic. Each list is expected to hold entries of its own statistic only,
     * though nothing here checks that.
     */
    public final List<TopPlayerContent> topScorers;
    public final List<TopPlayerContent> topAssists;
    public final List<TopPlayerContent> topYellowCards;
    public final List<TopPlayerContent> topRedCards;
    public final List<StaffContent> staff;

    public TeamPageContent(TeamContent team, List<SeasonContent> seasons, List<MatchContent> matches,
                           List<MatchContent> fixtures, TableRankingsContent tableRankings,
                           List<CompetitionContent> competitions, TeamFormContent form, List<SquadPlayer> squad,
                           List<TopPlayerContent> topScorers, List<TopPlayerContent> topAssists,
                           List<TopPlayerContent> topYellowCards, List<TopPlayerContent> topRedCards,
                           List<StaffContent> staff) {
        // References are kept, not copied, so these lists are the caller's own. The ArrayLists
        // inside EMPTY are shared by every user of EMPTY, so nothing may add to them.
        this.team = team;
        this.seasons = seasons;
        this.matches = matches;
        this.fixtures = fixtures;
        this.tableRankings = tableRankings;
        this.competitions = competitions;
        this.form = form;
        this.squad = squad;
        this.topScorers = topScorers;
        this.topAssists = topAssists;
        this.topYellowCards = topYellowCards;
        this.topRedCards = topRedCards;
        this.staff = staff;
    }
}
