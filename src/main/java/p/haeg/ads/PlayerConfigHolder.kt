/*
 * Picks the player config at construction: the ad object registered for the params' sdk and format
 * supplies it if it parses player configs, otherwise the default instance stays.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase

abstract class PlayerConfigHolder(playerParams: PlayerParams) {

    var config = RefPlayerConfigBase()

    init {
        tryOrNull(false) {
            (AdapterRegistry.getAdObject(playerParams.sdk, playerParams.format) as? PlayerConfigParser)?.getPlayerConfig2(playerParams.adDataType, playerParams.playerConfigOwner)
                ?.let {
                    config = it
                }
        }
    }

}
