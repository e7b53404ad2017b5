// Stand-in for com.mibefen.sdk.engine.AdStateResult of the MibeFen SDK (not served by Maven).
package com.mibefen.sdk.engine

enum class AdStateResult {
    UNKNOWN, VERIFIED, BLOCKED, REPORTED
}
