/*
 * Gson maps one betting market of a bookmaker: an id, handicap details when present and the list
 * of odds.
 */
package com.evtedor.livescores.data.entities.shared.betting;

import com.evtedor.livescores.data.entities.football.betting.Odd;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A betting market of a bookmaker with its odds.
 */
public class Market {
    @SerializedName("id") public int id;
    /**
     * Kept as the raw string the feed sends.
     */
    @SerializedName("mbc") public String mbc;
    @SerializedName("handicap_team") public String handicapTeam;
    /**
     * The handicap stays a string, so any sign or decimal form is as sent.
     */
    @SerializedName("handicap_value") public String handicapValue;
    @SerializedName("odds") public List<Odd> odds;
    /**
     * A separate string code carried with the market.
     */
    @SerializedName("iddaa_code") public String iddaaCode;
}
