/*
 * Gson maps the three vote counts of a 1X2 predictor; missing counts stay 0.
 */
package com.evtedor.livescores.data.entities.predictor;

import com.google.gson.annotations.SerializedName;

/**
 * Vote counts for home, draw and away.
 */
public class ResultPrediction {
    @SerializedName("home_team_result_prediction") public int homeTeamResultPrediction;
    /**
     * The draw count, between the home and away counts.
     */
    @SerializedName("zero_result_prediction") public int zeroResultPrediction;
    @SerializedName("away_team_result_prediction") public int awayTeamResultPrediction;
}
