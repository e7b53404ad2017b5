/*
 * Holds a cache file name, the config request behind it and two preference keys.
 */
package p.haeg.ads

class FileCacheConfig(
    val fileNameToCache: String,
    val configEndPoint: BaseConfigRequest<Any>,
    val lastCachingTimePrefKey: String,
    val existencePrefKey: String,
)
