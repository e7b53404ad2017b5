package com.evtedor.livescores.data.entities.shared.betting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Odds of one match, per bookmaker.
 */
public class DataBetting {
    /**
     * Null when the answer has no bookies key; check before iterating.
     */
    @SerializedName("bookies") public List<Bookie> bookies;
}
