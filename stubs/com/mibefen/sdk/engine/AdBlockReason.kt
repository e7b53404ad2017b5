// Stand-in for com.mibefen.sdk.engine.AdBlockReason of the MibeFen SDK (not served by Maven). The
// stand-in blocks nothing, so it names no reason.
package com.mibefen.sdk.engine

enum class AdBlockReason(val reason: String)
