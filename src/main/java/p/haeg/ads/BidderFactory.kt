package p.haeg.ads

import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding

/**
 * Creates [AdPair] bidder instances for a given ad object and mediator context.
 */
interface BidderFactory {
    /**
     * Returns null when no bidder can be built for the given inputs.
     */
    fun createBidder(
        adObject: Any?,
        inAppBidding: InAppBidding?,
        mediatorExtraData: AdInfo,
        nativeFormatClass: AdType,
        bidderID: String?
    ): AdPair?
}
