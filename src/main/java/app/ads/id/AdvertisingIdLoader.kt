/*
 * Declares how advertising id info is loaded, returning it directly or signalling failure by
 * exception.
 */
package app.ads.id

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

interface AdvertisingIdLoader {

    /**
     * Callers must handle Play Services being unavailable or repairable, and I/O errors, since
     * none yields a result.
     */
    @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class, IOException::class)
    fun load(): AdvertisingIdInfo
}
