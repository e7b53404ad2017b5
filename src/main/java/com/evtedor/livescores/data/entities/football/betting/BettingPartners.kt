package com.evtedor.livescores.data.entities.football.betting

import androidx.annotation.Keep

/**
 * A betting partner of the remote configuration; id is the bookmaker id the odds carry.
 */
@Keep
data class BettingPartners(
    val id: Int = 0,
    val name: String? = null
)
