/*
 * Carries precomputed head-to-head figures as a ViewMarker. The constructor copies its thirteen
 * arguments into the matching public final fields and does no arithmetic or validation, so nothing
 * here checks that the figures agree with one another.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row;

import app.matchdetail.nav.ViewMarker;

/**
 * Head-to-head statistics of two football teams: ids, names and country codes, wins and draws,
 * goals, the games with over 2.5 goals and the games where both teams scored.
 */
public class HeadToHeadStatsRow implements ViewMarker {
    public final String teamAId;
    public final String teamAName;
    public final String teamACountryCode;
    public final String teamBId;
    public final String teamBName;
    public final String teamBCountryCode;
    /**
     * These three counts are stored separately and never summed; for example, 3 wins for A, 2
     * draws and 1 win for B cover six meetings.
     */
    public final int teamAWins;
    public final int draws;
    public final int teamBWins;
    public final int teamAGoals;
    public final int teamBGoals;
    public final int goalsOverCount;
    public final int teamsScoredCount;

    /**
     * Six strings come first, then seven ints. Neighbouring arguments of the same type can be
     * swapped without a compile error, so callers must keep the team-A-then-team-B order.
     */
    public HeadToHeadStatsRow(String teamAId, String teamAName, String teamACountryCode, String teamBId,
                              String teamBName, String teamBCountryCode, int teamAWins, int draws, int teamBWins,
                              int teamAGoals, int teamBGoals, int goalsOverCount, int teamsScoredCount) {
        this.teamAId = teamAId;
        this.teamAName = teamAName;
        this.teamACountryCode = teamACountryCode;
        this.teamBId = teamBId;
        this.teamBName = teamBName;
        this.teamBCountryCode = teamBCountryCode;
        this.teamAWins = teamAWins;
        this.draws = draws;
        this.teamBWins = teamBWins;
        this.teamAGoals = teamAGoals;
        this.teamBGoals = teamBGoals;
        this.goalsOverCount = goalsOverCount;
        this.teamsScoredCount = teamsScoredCount;
    }
}
