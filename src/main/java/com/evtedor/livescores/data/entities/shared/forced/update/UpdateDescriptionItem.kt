/*
 * One item of two nullable strings, code and description, both null by default.
 */
package com.evtedor.livescores.data.entities.shared.forced.update

import androidx.annotation.Keep

@Keep
data class UpdateDescriptionItem(
    val code: String? = null,
    val description: String? = null
)
