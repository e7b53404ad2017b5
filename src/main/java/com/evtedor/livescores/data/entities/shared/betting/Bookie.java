/*
 * Gson maps one bookmaker, known only by a numeric id, with its list of markets.
 */
package com.evtedor.livescores.data.entities.shared.betting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bookmaker with its markets.
 */
public class Bookie {
    @SerializedName("id") public int id;
    /**
     * Each Market holds its own odds.
     */
    @SerializedName("markets") public List<Market> markets;
}
