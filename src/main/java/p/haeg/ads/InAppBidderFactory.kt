/*
 * Builds an ad pair for an in-app bid: a native data extractor plus native ad data backed by a
 * BidderAdLoader, with a new verification reporter and IO-scope event bus created on each call.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding

class InAppBidderFactory : BidderFactory {
    override fun createBidder(
        adObject: Any?,
        inAppBidding: InAppBidding?,
        mediatorExtraData: AdInfo,
        nativeFormatClass: AdType,
        bidderID: String?
    ): AdPair? {

        // Yields null unless both inAppBidding and bidderID are non-null; adObject may be null and
        // is passed through as is.
        inAppBidding?.let {
            bidderID?.let {
                val params = AdNetworkParams(
                    AdVerificationReporter(),
                    mediatorExtraData,
                    adObject,
                    EventBus2(CoroutineScopes.getIoScope()),
                    inAppBidding = inAppBidding,
                )

                return AdPair(
                    PrebidNativeAdDataExtractor(),
                    PrebidNativeAdData(
                        inAppBidding,
                        BidderAdLoader(params, bidderID),
                        mediatorExtraData,
                        nativeFormatClass
                    )
                )
            }
        }

        return null
    }
}
