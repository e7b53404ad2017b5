/*
 * Holds two integer update settings, which default to 7 and 21.
 */
package com.evtedor.livescores.data.entities.shared.forced.update

import androidx.annotation.Keep

@Keep
data class UpdateConfig(
    val suggestUpdateFrequencyInDays: Int = 7,
    val minimalSupportedSystemVersion: Int = 21
)
