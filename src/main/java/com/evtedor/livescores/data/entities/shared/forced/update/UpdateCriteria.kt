/*
 * Pairs an integer list with a single integer; the defaults are [1] and 1.
 */
package com.evtedor.livescores.data.entities.shared.forced.update

import androidx.annotation.Keep

@Keep
data class UpdateCriteria(
    val explicit: List<Int> = listOf(1),
    val olderThan: Int = 1
)
