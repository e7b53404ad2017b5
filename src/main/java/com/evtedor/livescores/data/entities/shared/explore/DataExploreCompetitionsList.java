/*
 * Gson maps the explore list of one area's competitions.
 */
package com.evtedor.livescores.data.entities.shared.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Competitions of one area.
 */
public class DataExploreCompetitionsList {
    @SerializedName("competition_list") public List<CompetitionExplore> competitionList;
}
