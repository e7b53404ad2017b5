/*
 * Gson model pairing the JSON "ocId" number, read into ocid, with a uuid string.
 */
package com.evtedor.livescores.data.entities.football.competition

import com.google.gson.annotations.SerializedName

data class DataOcId (
    @SerializedName("ocId")
    val ocid:Int = 0,
    @SerializedName("uuid")
    val uuid:String = ""
)
