package com.evtedor.livescores.data.entities.football.betting;

import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.data.entities.shared.betting.Bookie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A match with the odds of each bookmaker.
 */
public class MatchBetting extends Match {
    /**
     * Adds bookies to every Match field; null, not empty, when the key is missing.
     */
    @SerializedName("bookies") public List<Bookie> bookies;
}
