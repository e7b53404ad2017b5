/*
 * Describes one bottom-tab shortcut parsed by Gson from config JSON, mapping the short_name and
 * allowed_country keys onto shortName and allowedCountries.
 */
package com.evtedor.livescores.domain.capabilities.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BottomTabShortcut(
        val uuid: String? = "",
        val sport: String? = "",
        val type: String? = "",
        val icon: String? = "",
        @SerializedName("short_name")
        val shortName: String? = "",
        @SerializedName("allowed_country")
        val allowedCountries: List<String>? = listOf()
)
