/*
 * Delegates player config lookups to the PlayerConfigProvider registered for the mediator's ad SDK
 * and format. Default instances are returned when no provider is held. The provider is loaded at
 * construction, and reload fetches it again.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase

class PrebidPlayerConfigProvider(
    private val adNetworkParams: AdNetworkParams
) : PlayerConfigProvider {

    private var prebidConfig: PlayerConfigProvider? = null

    init {
        loadPrebidConfig()
    }

    fun reload() {
        loadPrebidConfig()
    }

    fun loadPrebidConfig() {
        // The non-null cast throws if the registry returns null or a different type, so
        // construction or reload fails in that case.
        prebidConfig = AdapterRegistry.getInstance()
            .getAdObject(adNetworkParams.mediatorExtraData.adSdk, adNetworkParams.mediatorExtraData.adFormat) as PlayerConfigProvider
    }

    override fun getReporter(): AdNetworkConfig2 {
        // Returns a default AdNetworkConfig2 when no provider is held.
        return prebidConfig?.getReporter() ?: AdNetworkConfig2()
    }

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner,
    ): RefPlayerConfigBase {
        // Returns a default RefPlayerConfigBase when no provider is held or the provider returns
        // null.
        return prebidConfig?.getPlayerConfig(adDataType, playerConfigOwner) ?: RefPlayerConfigBase()
    }

}
