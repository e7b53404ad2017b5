package com.evtedor.livescores.data.entities.predictor;

import com.google.gson.annotations.SerializedName;

/**
 * Predictor answer for a match.
 */
public class DataMatchPredictor {
    /**
     * Null when the answer carries no match_predictor key.
     */
    @SerializedName("match_predictor") public MatchPredictor matchPredictor;
}
