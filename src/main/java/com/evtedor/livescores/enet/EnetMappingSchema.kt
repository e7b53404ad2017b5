/*
 * Holds string-to-string maps for competitions and matches; @Keep preserves it under shrinking.
 */
package com.evtedor.livescores.enet

import androidx.annotation.Keep

@Keep
data class EnetMappingSchema(
    val competitions: Map<String, String>,
    val matches: Map<String, String>
)
