/*
 * Gson maps a video: identity, category and provider strings, its timestamps as sent, the
 * encodings in medias, the teams shown and the related match event.
 */
package com.evtedor.livescores.data.entities.video;

import com.evtedor.livescores.data.entities.football.match.Event;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A video with its encodings, teams and event.
 */
public class Video {
    @SerializedName("id") public int id;
    @SerializedName("uuid") public String uuid;
    @SerializedName("category") public String category;
    @SerializedName("type") public String type;
    @SerializedName("section") public String section;
    @SerializedName("provider") public String provider;
    @SerializedName("title") public String title;
    @SerializedName("description") public String description;
    @SerializedName("thumbnail_url") public String thumbnailUrl;
    /**
     * Duration stays a string; nothing here parses it.
     */
    @SerializedName("duration") public String duration;
    /**
     * Created, published and expired are raw strings, so no time zone or ordering check happens
     * here.
     */
    @SerializedName("created") public String created;
    @SerializedName("published") public String published;
    @SerializedName("expired") public String expired;
    /**
     * Several encodings of the same video, each with its own bitrate and URL.
     */
    @SerializedName("medias") public List<Media> medias;
    @SerializedName("teams") public List<Team> teams;
    /**
     * Null when the video has no related event.
     */
    @SerializedName("event") public Event event;
}
