/*
 * Gson maps a team's recent form: a result string, goal totals and counters, and the matches
 * behind them.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Recent form of a team: result letters, goals and the matches.
 */
public class FormTeam {
    @SerializedName("serie") public String serie;
    /**
     * Boxed Integers, so each figure stays null when the answer omits it instead of showing as 0.
     */
    @SerializedName("goal_pro") public Integer goalPro;
    @SerializedName("goal_against") public Integer goalAgainst;
    @SerializedName("over2_goals") public Integer over2Goals;
    @SerializedName("both_teams_scored") public Integer bothTeamsScored;
    /**
     * The matches the figures above were taken from.
     */
    @SerializedName("matches") public List<Match> matches;
}
