package com.evtedor.livescores.domain.capabilities.config.competition

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * A competition that gets its own bottom tab in the countries listed. Kept and left nullable
 * because Gson fills it by reflection and may set absent JSON fields to null despite the defaults.
 */
@Keep
data class BottomTabCompetition(
        val uuid: String? = "",
        val name: String? = "",
        @SerializedName("short_name")
        val shortName: String? = "",
        @SerializedName("allowed_country")
        val allowedCountries: List<String>? = listOf()
)
