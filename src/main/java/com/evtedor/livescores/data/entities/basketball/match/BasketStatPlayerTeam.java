/*
 * Gson model of one player's box-score line in a basketball match, keyed by the JSON names in the
 * annotations. Every figure is a primitive int, so a missing key reads as 0 rather than null.
 */
package com.evtedor.livescores.data.entities.basketball.match;

import com.evtedor.livescores.data.entities.basketball.player.BasketPlayer;
import com.google.gson.annotations.SerializedName;

/**
 * Figures of one player in a match.
 */
public class BasketStatPlayerTeam {
    @SerializedName("basket_player") public BasketPlayer basketPlayer;
    /**
     * Playing time in seconds; showing it in whole minutes takes integer division by 60, e.g. 1530
     * becomes 25.
     */
    @SerializedName("seconds_played") public int secondsPlayed;
    @SerializedName("point_scored") public int pointScored;
    @SerializedName("points_in_paint") public int pointsInPaint;
    @SerializedName("total_rebounds") public int totalRebounds;
    @SerializedName("defensive_rebounds") public int defensiveRebounds;
    @SerializedName("offensive_rebounds") public int offensiveRebounds;
    @SerializedName("assists") public int assists;
    @SerializedName("fouls") public int fouls;
    @SerializedName("two_points_attempts") public int twoPointsAttempts;
    @SerializedName("two_points_successful") public int twoPointsSuccessful;
    /**
     * Each accuracy arrives as its own int next to the attempts and successes; it is not derived
     * here from those two.
     */
    @SerializedName("two_points_accuracy") public int twoPointsAccuracy;
    @SerializedName("three_points_attempts") public int threePointsAttempts;
    @SerializedName("three_points_successful") public int threePointsSuccessful;
    @SerializedName("three_points_accuracy") public int threePointsAccuracy;
    @SerializedName("free_throws_attempts") public int freeThrowsAttempts;
    @SerializedName("free_throws_successful") public int freeThrowsSuccessful;
    @SerializedName("free_throws_accuracy") public int freeThrowsAccuracy;
    @SerializedName("blocks") public int blocks;
    @SerializedName("turnovers") public int turnovers;
    @SerializedName("more_less") public int moreLess;
}
