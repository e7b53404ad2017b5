/*
 * Gson maps one staff member of a team, wrapping a Player profile with positions and age.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.evtedor.livescores.data.entities.football.player.Player;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A staff member of a team (coach...).
 */
public class TeamStaff {
    /**
     * The member's profile reuses Player, the type used for players.
     */
    @SerializedName("member") public Player member;
    @SerializedName("position") public List<String> position;
    /**
     * A missing age stays 0.
     */
    @SerializedName("age") public int age;
}
