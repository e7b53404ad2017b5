/*
 * Gson fills this from a competition entry of the basketball matches feed: the inherited
 * competition fields plus that competition's matches.
 */
package com.evtedor.livescores.data.entities.basketball.matches;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A competition with its matches.
 */
public class CompetitionBasketMatch extends Competition {
    /**
     * Null, not empty, when the key is missing from the JSON.
     */
    @SerializedName("basket_matches") public List<BasketMatch> basketMatches;
}
