/*
 * Wraps one Prebid object and returns it for every format and ad unit id; the Nimbus lookup always
 * gives null.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding

class PrebidInAppBidding(val prebidData: Any?) : InAppBidding {

    override fun getPrebidObject(adFormat: AdFormat, mediationAdUnitId: String): Any? = prebidData

    override fun getNimbusObject(adFormat: AdFormat, mediationAdUnitId: String): Void? = null
}
