/*
 * Groups an ad object with its mediation SDK, bidding, listener and unit id. The tracker and
 * format stay null until assigned, and equals, hashCode and copy leave them out.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding
import com.mibefen.sdk.engine.listeners.AHListener

data class MediationParams(
    val mediation: AdSdk,
    var adObject: Any,
    val inAppBidding: InAppBidding?,
    var adListener: Any?,
    val publisherEvents: AHListener?,
    var mediationUnitId: String?,
) {
    var tracker: AdIntegrationType? = null
    var format: AdFormat? = null
}
