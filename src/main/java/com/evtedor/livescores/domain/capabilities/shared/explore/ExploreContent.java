/*
 * Groups the results of one explore or search query into eight final list fields: teams,
 * competitions, players and matches for football, then the same four for basketball. The single
 * constructor sets every field once. EMPTY and its alias EMPTY_CONTENT are one shared instance
 * whose lists are all empty.
 */
package com.evtedor.livescores.domain.capabilities.shared.explore;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Explore and search result: football teams, competitions, players and matches, then the same four
 * lists for basketball.
 */
public class ExploreContent {

    /**
     * Result with every list empty, given when a search fails or finds nothing.
     */
    public static final ExploreContent EMPTY = new ExploreContent(new ArrayList<TeamContent>(),
            new ArrayList<CompetitionContent>(), new ArrayList<PlayerContent>(), new ArrayList<MatchContent>(),
            new ArrayList<BasketTeamContent>(), new ArrayList<BasketCompetitionContent>(),
            new ArrayList<BasketPlayerContent>(), new ArrayList<BasketMatchContent>());
    /**
     * Another name for EMPTY, not a second object, so a result is the same reference whichever of
     * the two names it was taken from.
     */
    public static final ExploreContent EMPTY_CONTENT = EMPTY;

    /**
     * The football lists come first. Each field keeps the reference it was given, so later changes
     * to a passed list are seen through this object.
     */
    public final List<TeamContent> teams;
    public final List<CompetitionContent> competitions;
    public final List<PlayerContent> players;
    public final List<MatchContent> matches;
    /**
     * The basketball lists follow in the same order as the football ones: teams, competitions,
     * players, matches.
     */
    public final List<BasketTeamContent> basketTeams;
    public final List<BasketCompetitionContent> basketCompetitions;
    public final List<BasketPlayerContent> basketPlayers;
    public final List<BasketMatchContent> basketMatches;

    /**
     * No list is copied or checked for null, so a null argument is stored as null. Because each
     * parameter has its own element type, the compiler rejects two lists passed in swapped
     * positions.
     */
    public ExploreContent(List<TeamContent> teams, List<CompetitionContent> competitions, List<PlayerContent> players,
                          List<MatchContent> matches, List<BasketTeamContent> basketTeams,
                          List<BasketCompetitionContent> basketCompetitions, List<BasketPlayerContent> basketPlayers,
                          List<BasketMatchContent> basketMatches) {
        this.teams = teams;
        this.competitions = competitions;
        this.players = players;
        this.matches = matches;
        this.basketTeams = basketTeams;
        this.basketCompetitions = basketCompetitions;
        this.basketPlayers = basketPlayers;
        this.basketMatches = basketMatches;
    }
}
