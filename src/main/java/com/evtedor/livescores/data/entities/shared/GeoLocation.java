package com.evtedor.livescores.data.entities.shared;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the geo-IP service: the location (country code) of the caller.
 */
public class GeoLocation {
    /**
     * Null when the service answers without a location key.
     */
    @SerializedName("location") public String location;
}
