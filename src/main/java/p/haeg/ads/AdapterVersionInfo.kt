package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk

/**
 * Pairs an adapter version with the MibeFen version it was built with and the range it accepts.
 */
class AdapterVersionInfo(
    val adSdk: AdSdk,
    val adapterVersion: String,
    val integratedMibeFenVersion: String,
    val mibeFenVersionRange: String,
)
