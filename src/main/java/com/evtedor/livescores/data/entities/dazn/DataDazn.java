/*
 * Gson maps the answer wrapper for a match's DAZN offer; the nested Dazn holds every field as a
 * string.
 */
package com.evtedor.livescores.data.entities.dazn;

import com.google.gson.annotations.SerializedName;

/**
 * DAZN offer for a match.
 */
public class DataDazn {
    @SerializedName("dazn") public Dazn dazn;

    /** Type is CatchUp, Highlights, Live or UpComing. */
    public static class Dazn {
        @SerializedName("type") public String type;
        @SerializedName("language") public String language;
        @SerializedName("country") public String country;
        @SerializedName("title") public String title;
        @SerializedName("image_url") public String imageUrl;
        /**
         * Start, end and expire stay unparsed strings; nothing here turns them into times.
         */
        @SerializedName("start") public String start;
        @SerializedName("end") public String end;
        @SerializedName("expire") public String expire;
    }
}
