package com.evtedor.livescores.data.entities.shared

import androidx.annotation.Keep

/**
 * Interstitial capping and timeout for one country.
 */
@Keep
data class InterstitialCountryConfig(
    val capping: Int = 0,
    val timeout: Int = 0,
    val country: String = ""
)
