package com.nornera.dependency.ads.identifier

import android.content.Context
import app.ads.id.AdvertisingIdInfo
import app.ads.id.AdvertisingIdLoader
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

/**
 * [AndroidAdvertisingInfoProvider] is an implementation of [AdvertisingIdLoader] using the
 * [AdvertisingIdClient]. A missing id is loaded as an empty string.
 */
class AndroidAdvertisingInfoProvider(
  private val context: Context
) : AdvertisingIdLoader {
  @Throws(
    GooglePlayServicesNotAvailableException::class,
    GooglePlayServicesRepairableException::class,
    IOException::class
  )
  /**
   * Blocks on a Play Services call, so callers should keep it off the main thread. A null info or
   * null id both become an empty string, so callers cannot tell the two apart.
   */
  override fun load(): AdvertisingIdInfo =
    AdvertisingIdInfo(AdvertisingIdClient.getAdvertisingIdInfo(context)?.id ?: "")
}
