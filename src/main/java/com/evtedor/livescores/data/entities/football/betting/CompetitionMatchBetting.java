package com.evtedor.livescores.data.entities.football.betting;

import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A competition with its matches and their odds.
 */
public class CompetitionMatchBetting extends Competition {
    /**
     * Null rather than empty when the key is absent, so check before iterating.
     */
    @SerializedName("matches") public List<MatchBetting> matches;
}
