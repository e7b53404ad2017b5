// Stand-in for the MibeFen SDK's blocked-ad callback (com.mibefen.sdk.engine.listeners), not
// served by Maven.
package com.mibefen.sdk.engine.listeners

import com.mibefen.sdk.engine.AdBlockReason
import com.mibefen.sdk.engine.adformat.AdFormat

fun interface AHListener {
    fun onAdBlocked(view: Any?, unitId: String?, adFormat: AdFormat, reasons: Array<AdBlockReason>)
}
