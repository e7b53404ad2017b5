/*
 * Gson model for one betting odd: its key, its value and two flags.
 */
package com.evtedor.livescores.data.entities.football.betting

import com.google.gson.annotations.SerializedName

/**
 * The JSON "best" key is read into bestOdd; both flags default to false.
 */
class Odd(@SerializedName("key")
               val key: String? = null,
               @SerializedName("value")
               val value: String? = null,
               @SerializedName("highlight")
               val highlight: Boolean = false,
               @SerializedName("best")
               val bestOdd: Boolean = false)
