package com.evtedor.livescores.data.entities.football.table;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tables overview: the areas with tables.
 */
public class DataTables {
    @SerializedName("area_tables") public List<AreaTables> areaTables;

    /** An area with the competitions that have tables. */
    public static class AreaTables extends Area {
        /**
         * Competitions only; the tables themselves are not part of this answer.
         */
        @SerializedName("competitions") public List<Competition> competitions;
    }
}
