/*
 * Holds two update criteria, update settings and description texts; every field has a default, so
 * it builds without arguments.
 */
package com.evtedor.livescores.data.entities.shared.forced.update

import androidx.annotation.Keep

@Keep
data class ForcedAppUpdateConfiguration(
    val optional: UpdateCriteria = UpdateCriteria(),
    val necessary: UpdateCriteria = UpdateCriteria(),
    val config: UpdateConfig = UpdateConfig(),
    val description: UpdateDescription = UpdateDescription()
)
