/*
 * Combines a JSON of adapter versions with the versions integrated in the app. Each JSON key is
 * mapped to an AdSdk, and only SDKs present in integratedAdapters get an AdapterVersionInfo2 entry
 * in adapterConfigs, sorted by AdSdk's natural order. Every entry is given the same adapterStates
 * map.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.google.gson.GsonBuilder
import com.google.gson.internal.LinkedTreeMap
import org.json.JSONObject
import java.util.ArrayList
import java.util.TreeMap

data class SupportedAdapters(
    val jsonOfVersions: JSONObject?,
    val integratedAdapters: TreeMap<AdSdk, String>
) {
    var adapterConfigs = mapOf<AdSdk, AdapterVersionInfo2>()
    var adapterStates: MutableMap<AdSdk, AdapterVersionInfo> = linkedMapOf()

    init {
        // A null or empty JSON leaves adapterConfigs as an empty map.
        if (jsonOfVersions != null && jsonOfVersions.length() > 0) {
            val configMap = GsonBuilder().create().fromJson(
                jsonOfVersions.toString(),
                LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, String>>>()::class.java
            )
            parseVersions(configMap)
        }
    }

    private fun parseVersions(fromJson: LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, String>>>) {
        val map = linkedMapOf<AdSdk, AdapterVersionInfo2>()
        // Keys are visited in string order, and an entry whose SDK has no integrated version is
        // dropped.
        for (entry in fromJson.toSortedMap()) {
            val adSdk = AdSdk.valueFrom(entry.key)
            val integratedVersion = integratedAdapters[adSdk]
            if(integratedVersion != null) {
                map[adSdk] =
                    AdapterVersionInfo2(
                        entry.key,
                        adSdk,
                        integratedVersion,
                        entry.value,
                        adapterStates
                    )
            }
        }
        adapterConfigs = map.toSortedMap()
    }
}
