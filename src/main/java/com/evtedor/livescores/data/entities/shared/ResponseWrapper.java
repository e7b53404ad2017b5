package com.evtedor.livescores.data.entities.shared;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every feed answer: the payload under "data" and the time the server cached it.
 */
public class ResponseWrapper<T> {
    @SerializedName("data") public T data;
    /**
     * Kept as the server's raw text; nothing here parses it.
     */
    @SerializedName("date_cached") public String dateCached;
}
