/*
 * Gson maps an area entry of the tables overview onto this subclass; its competitions are plain
 * Competition objects that carry no table rows themselves.
 */
package com.evtedor.livescores.data.entities.basketball.tables;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An area with the competitions that have tables.
 */
public class BasketAreaTables extends Area {
    @SerializedName("competitions") public List<Competition> competitions;
}
