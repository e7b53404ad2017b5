package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase

/**
 * Interface to determine ability to provide Player configuration
 */
internal interface PlayerConfigProvider {
    /**
     * Returns null when no player config applies to this data type and owner.
     */
    fun getPlayerConfig(adDataType: AdDataType, playerConfigOwner: PlayerConfigOwner): RefPlayerConfigBase?

    /**
     * Get base ad network config
     */
    fun getReporter(): AdNetworkConfig2
}
