/*
 * A factory whose createAdNetwork always returns null, so it never yields a bidder handler.
 */
package p.haeg.ads

class NativeCacheResolver(
    val detailsTypeChooser: BidderFactory?,
    val bidderUUID: String,
) : AdNetworkFactory2 {

    override fun createAdNetwork(adNetworkParams: AdNetworkParams): BidderHandler? {
        return null
    }
}
