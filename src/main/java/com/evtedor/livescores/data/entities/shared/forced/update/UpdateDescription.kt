/*
 * Holds two nullable lists of description items, each read by Gson from its own snake_case JSON
 * key.
 */
package com.evtedor.livescores.data.entities.shared.forced.update

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateDescription(
    @SerializedName("supported_system")
    val supportedSystem: List<UpdateDescriptionItem>? = null,
    @SerializedName("unsupported_system")
    val unsupportedSystem: List<UpdateDescriptionItem>? = null
)
