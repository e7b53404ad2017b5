/*
 * Builds an AdLifecycleListener for an ad network from its AdNetworkParams.
 */
package p.haeg.ads

interface AdNetworkFactory2 {
    fun createAdNetwork(adNetworkParams: AdNetworkParams): AdLifecycleListener
}
