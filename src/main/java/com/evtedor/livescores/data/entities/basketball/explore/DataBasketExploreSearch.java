/*
 * Gson model of a basketball search result, grouped by kind: teams, competitions, players and
 * matches. Each list maps from its annotated JSON key and is null when that key is missing, so
 * callers check before iterating.
 */
package com.evtedor.livescores.data.entities.basketball.explore;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.basketball.player.BasketPlayer;
import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Basketball search answer.
 */
public class DataBasketExploreSearch {
    @SerializedName("teams") public List<Team> teams;
    @SerializedName("competitions_search") public List<CompetitionSearch> competitionsSearch;
    @SerializedName("basket_players") public List<BasketPlayer> basketPlayers;
    @SerializedName("basket_matches") public List<BasketMatch> basketMatches;
}
