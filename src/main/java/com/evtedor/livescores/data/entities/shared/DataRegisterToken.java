package com.evtedor.livescores.data.entities.shared;

import com.google.gson.annotations.SerializedName;

/**
 * Token handed out when a device registers.
 */
public class DataRegisterToken {
    /**
     * Null when the answer lacks the value key.
     */
    @SerializedName("value") public String value;
}
