// Stand-in for com.mibefen.sdk.configuration.AHSdkConfiguration of the MibeFen SDK (not served by
// Maven): holds the API key the app passes.
package com.mibefen.sdk.configuration

class AHSdkConfiguration private constructor(val apiKey: String) {

    class Builder(private val apiKey: String) {
        fun build() = AHSdkConfiguration(apiKey)
    }
}
