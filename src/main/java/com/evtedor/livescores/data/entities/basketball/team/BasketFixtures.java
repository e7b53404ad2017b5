/*
 * Gson maps one fixtures block: a uuid and a name string plus the BasketMatch list under
 * fixtures_matches.
 */
package com.evtedor.livescores.data.entities.basketball.team;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fixtures of a team in one competition.
 */
public class BasketFixtures {
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
    @SerializedName("fixtures_matches") public List<BasketMatch> fixturesMatches;
}
