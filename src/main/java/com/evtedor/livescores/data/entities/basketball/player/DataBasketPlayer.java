/*
 * Root object Gson builds from the basketball player page answer; both career lists reuse
 * BasketClubsCareer and differ only in the JSON key they arrive under.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Basketball player page answer.
 */
public class DataBasketPlayer {
    @SerializedName("profile_player") public BasketPlayer profilePlayer;
    @SerializedName("clubs_career") public List<BasketClubsCareer> clubsCareer;
    @SerializedName("internationals_career") public List<BasketClubsCareer> internationalsCareer;
}
