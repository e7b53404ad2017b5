// Stand-in for com.mibefen.sdk.engine.adformat.AdFormat of the MibeFen SDK (not served by Maven).
package com.mibefen.sdk.engine.adformat

enum class AdFormat {
    BANNER, NATIVE
}
