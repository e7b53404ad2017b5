// Stand-in for com.mibefen.sdk.engine.AdSdk of the MibeFen SDK (not served by Maven): the ad
// networks the app names.
package com.mibefen.sdk.engine

enum class AdSdk {
    GAM
}
