package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

/**
 * Aggregate score of a two-legged tie, with the first leg.
 */
public class Aggr {
    /**
     * Integers, so a missing aggregate reads null rather than 0-0.
     */
    @SerializedName("score_a") public Integer scoreA;
    @SerializedName("score_b") public Integer scoreB;
    @SerializedName("match_id_leg1") public Integer matchIdLeg1;
    @SerializedName("match_uuid_leg1") public String matchUuidLeg1;
}
