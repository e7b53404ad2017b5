/*
 * Gson maps one match event with five separate Player slots, each left null when its key is
 * absent.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

/**
 * A match event (goal, card, substitution...). Team "A" is home and "B" away; minutes and
 * seconds are null when unknown.
 */
public class Event {
    /**
     * id and matchId are primitive ints, so a missing key reads as 0, while the score and time
     * fields below are Integer and stay null.
     */
    @SerializedName("id") public int id;
    @SerializedName("uuid") public String uuid;
    @SerializedName("match_id") public int matchId;
    @SerializedName("type") public String type;
    @SerializedName("team") public String team;
    @SerializedName("score_a") public Integer scoreA;
    @SerializedName("score_b") public Integer scoreB;
    @SerializedName("second") public Integer second;
    /**
     * Unlike Match, second, minute and minuteExtra here are boxed Integers.
     */
    @SerializedName("minute") public Integer minute;
    @SerializedName("minute_extra") public Integer minuteExtra;
    @SerializedName("player") public Player player;
    @SerializedName("scorer") public Player scorer;
    @SerializedName("assist") public Player assist;
    @SerializedName("player_on") public Player playerOn;
    @SerializedName("player_off") public Player playerOff;
}
