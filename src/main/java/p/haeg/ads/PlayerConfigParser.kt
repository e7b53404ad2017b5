/*
 * Parses the "player" section of one ad format into per-owner details and answers lookups by ad
 * data type. The constructor fills the map once. After that, getPlayerConfig2 picks the owner's
 * entry or falls back.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.google.gson.Gson

import org.json.JSONObject

open class PlayerConfigParser(
    jsonObj: JSONObject?,
    val adFormat: String,
) {

    private var playerConfigsByOwner: MutableMap<String, RefPlayerConfigAdNetworksDetails> =
        mutableMapOf()

    init {
        jsonObj?.optJSONObject(adFormat)?.optJSONObject("player")?.let {
            try {
                val keys = it.keys().asSequence().toList()
                // A section whose only key is "base" is one unowned config, stored under "none".
                // Otherwise each key names an owner holding its own config.
                if (keys.size == 1 && keys.contains("base")) {
                    val details = parseDetails(it)
                    playerConfigsByOwner["none"] = details
                } else {
                    for (owner in it.keys()) {
                        val playerConfigJsonDetails = it.optJSONObject(owner)
                        val details = parseDetails(playerConfigJsonDetails)
                        playerConfigsByOwner[owner] = details
                    }
                }
            } catch (t: Exception) {
                // A parse failure is only logged, and owners parsed before it stay in the map.
                Logger2.logException(t)
            }
        }
    }

    fun getPlayerConfigForAd(adDataType: AdDataType): RefPlayerConfigBase {
        return getPlayerConfig2(adDataType, PlayerConfigOwner.AD)
    }

    fun getPlayerConfig2(adDataType: AdDataType, owner: PlayerConfigOwner): RefPlayerConfigBase {
        // mutableMapOf keeps insertion order, so the fallback is the first owner parsed. An empty
        // map or a null result yields a default RefPlayerConfigBase.
        return when {
            playerConfigsByOwner.containsKey(owner.configName) ->
                playerConfigsByOwner[owner.configName]?.getPlayerConfig(adDataType)
            else ->
                playerConfigsByOwner.values.firstOrNull()?.getPlayerConfig(adDataType)
        } ?: RefPlayerConfigBase()
    }

    @Throws(IllegalAccessException::class)
    fun parseDetails(playerJsonDetails: JSONObject?): RefPlayerConfigAdNetworksDetails {
        val details = Gson().fromJson(
            playerJsonDetails?.toString(),
            RefPlayerConfigAdNetworksDetails::class.java
        )
        details?.setup()
        return details
    }
}
