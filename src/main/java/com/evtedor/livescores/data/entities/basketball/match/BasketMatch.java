/*
 * Gson model of one basketball match, holding its teams, round, status, clock and scores per
 * period. Each score comes as an a/b pair of JSON keys. The score fields use Integer, so a missing
 * key stays null rather than becoming 0.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

/**
 * A basketball match; quarter, overtime and full-time scores are null until known.
 */
public class BasketMatch {
    @SerializedName("uuid") public String uuid;
    /**
     * Integer, so this is null when rb_id is absent.
     */
    @SerializedName("rb_id") public Integer rbId;
    @SerializedName("date_time_utc") public String dateTimeUtc;
    @SerializedName("status") public String status;
    @SerializedName("period") public String period;
    /**
     * A primitive int, so a missing second key reads as 0, unlike the Integer score fields.
     */
    @SerializedName("second") public int second;
    @SerializedName("home_team") public Team homeTeam;
    @SerializedName("away_team") public Team awayTeam;
    @SerializedName("round") public Round round;
    @SerializedName("q1_a") public Integer q1A;
    @SerializedName("q1_b") public Integer q1B;
    @SerializedName("q2_a") public Integer q2A;
    @SerializedName("q2_b") public Integer q2B;
    @SerializedName("q3_a") public Integer q3A;
    @SerializedName("q3_b") public Integer q3B;
    @SerializedName("q4_a") public Integer q4A;
    @SerializedName("q4_b") public Integer q4B;
    @SerializedName("ets_a") public Integer etsA;
    @SerializedName("ets_b") public Integer etsB;
    @SerializedName("fts_a") public Integer ftsA;
    @SerializedName("fts_b") public Integer ftsB;
    @SerializedName("basket_extras") public BasketExtras basketExtras;

    /** Extra match figures: the iddaa code (0 when none). */
    public static class BasketExtras {
        @SerializedName("iddaa") public int iddaa;
    }
}
