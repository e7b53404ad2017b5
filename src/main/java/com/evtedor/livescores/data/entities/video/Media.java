/*
 * Gson maps one encoding of a video, its bitrate, URL and rating.
 */
package com.evtedor.livescores.data.entities.video;

import com.google.gson.annotations.SerializedName;

/**
 * One encoding of a video.
 */
public class Media {
    /**
     * A missing bitrate stays 0.
     */
    @SerializedName("bitrate") public int bitrate;
    @SerializedName("url") public String url;
    @SerializedName("rating") public float rating;
}
