/*
 * Gson maps one results block, shaped like BasketFixtures but reading its matches from the
 * results_matches key.
 */
package com.evtedor.livescores.data.entities.basketball.team;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Results of a team in one competition.
 */
public class BasketResults {
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
    @SerializedName("results_matches") public List<BasketMatch> resultsMatches;
}
