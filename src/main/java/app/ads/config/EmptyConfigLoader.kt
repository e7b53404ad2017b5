/*
 * Every load() call returns a new AdvertisingIdInfo holding an empty string, with no lookup.
 */
package app.ads.config

import app.ads.id.AdvertisingIdInfo
import app.ads.id.AdvertisingIdLoader

internal class EmptyConfigLoader : AdvertisingIdLoader {
    override fun load(): AdvertisingIdInfo {
        return AdvertisingIdInfo("")
    }
}
