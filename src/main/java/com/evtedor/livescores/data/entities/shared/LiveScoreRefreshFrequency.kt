package com.evtedor.livescores.data.entities.shared

import androidx.annotation.Keep

/**
 * Refresh periods in seconds of the match list and of a match page before, during and after the
 * match. Each defaults to 60.
 */
@Keep
data class LiveScoreRefreshFrequency(
    val matchesList: Int = 60,
    val matchPageBefore: Int = 60,
    val matchPageDuring: Int = 60,
    val matchPageAfter: Int = 60
)
