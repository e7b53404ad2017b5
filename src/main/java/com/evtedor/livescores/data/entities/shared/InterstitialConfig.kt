package com.evtedor.livescores.data.entities.shared

import androidx.annotation.Keep

/**
 * Interstitial settings of one country as the remote configuration holds them; absent values stay
 * null.
 */
@Keep
data class InterstitialConfig(
    val capping: Int? = null,
    val timeout: Int? = null
)
