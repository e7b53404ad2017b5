package com.evtedor.livescores.data.entities.basketball.team;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Recent form of a team: result letters and the matches.
 */
public class BasketFormTeam {
    /**
     * serie is kept as sent; it is not rebuilt from matches here.
     */
    @SerializedName("serie") public String serie;
    @SerializedName("matches") public List<BasketMatch> matches;
}
