/*
 * Gson maps four rankings, one per statistic, each a list of TopPlayerCompetition entries.
 */
package com.evtedor.livescores.data.entities.football.player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top players per statistic.
 */
public class TopPlayers {
    /**
     * The figure that orders each entry sits in its rate string; this class does no sorting.
     */
    @SerializedName("top_players_goals_list") public List<TopPlayerCompetition> topPlayersGoalsList;
    @SerializedName("top_players_assists_list") public List<TopPlayerCompetition> topPlayersAssistsList;
    @SerializedName("top_players_yellow_cards_list") public List<TopPlayerCompetition> topPlayersYellowCardsList;
    @SerializedName("top_players_red_cards_list") public List<TopPlayerCompetition> topPlayersRedCardsList;
}
