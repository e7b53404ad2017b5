/*
 * Gson model of the basketball favourites: teams under team_favorites and competitions under
 * competitions; either list is null when its key is absent.
 */
package com.evtedor.livescores.data.entities.basketball.favourite;

import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Favourite basketball teams and competitions.
 */
public class DataBasketFavorite {
    @SerializedName("team_favorites") public List<Team> teamFavorites;
    @SerializedName("competitions") public List<CompetitionSearch> competitions;
}
