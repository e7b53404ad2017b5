/*
 * Finds a cache identifier in raw ad data. extractCacheId tries three marker strings in a fixed
 * order and returns a window of up to 100 characters from the first marker found. extractByRegex
 * then runs each config entry's pattern over that window and returns the first match.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails

internal object CacheIdExtractor {
    fun extractCacheId(rawData: String): String? {
        return extractSegment("hb_cache_id", rawData)
            ?: extractSegment("?uuid\\", rawData)
            ?: extractSegment("ucTagData.uuid", rawData)
    }

    // Returns up to 100 characters of data starting at key, or null when key is absent.
    fun extractSegment(key: String, data: String): String? {
        val startIndex = data.indexOf(key)
        return if (startIndex >= 0) {
            data.substring(startIndex, (startIndex + 100).coerceAtMost(data.length))
        } else null
    }

    fun extractByRegex(configList: List<RefStringConfigAdNetworksDetails>?, data: String): String? {
        if (configList == null) return null
        for (detail in configList) {
            val contextSubstring = extractCacheId(data) ?: continue
            val regex = detail.reg.toRegex()
            // Only the first match is used; a detail whose pattern finds nothing moves the loop on
            // to the next detail.
            val value = regex.findAll(contextSubstring).toList().firstOrNull()?.value
            if (value != null) return value
        }
        return null
    }
}
