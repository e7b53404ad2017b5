/*
 * Gson model of the basketball competition page: the competition, its tables and its matches, each
 * read from the JSON key in its annotation; an absent key leaves the field null.
 */
package com.evtedor.livescores.data.entities.basketball.competition;

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.basketball.tables.BasketTables;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Basketball competition page answer.
 */
public class DataBasketCompetition {
    @SerializedName("competition") public Competition competition;
    @SerializedName("tables") public List<BasketTables> tables;
    @SerializedName("matches") public List<BasketMatch> matches;
}
