package com.evtedor.livescores.data.entities.predictor;

import com.google.gson.annotations.SerializedName;

/**
 * Votes of a match predictor.
 */
public class MatchPredictor {
    /**
     * Each level stays null when its key is absent, so readers check both.
     */
    @SerializedName("prediction") public Prediction prediction;

    /** The 1X2 votes. */
    public static class Prediction {
        @SerializedName("result_prediction") public ResultPrediction resultPrediction;
    }
}
