/*
 * Works out whether the installed adapter version fits the ad versions listed for SDK versions up
 * to "2.15.3", and sets adapterStatus and adVersionRange. The version entries are sorted by
 * "sdk_ver" and kept only where compareVersions("2.15.3", sdk_ver) is not negative. The first and
 * last "ad_ver" of the kept entries bound the range. When nothing is kept, or the current adapter
 * falls outside the range, a mismatch entry keyed by adSdk is written into the map the caller
 * passed in.
 */
package p.haeg.ads

import com.mibefen.sdk.configuration.model.AdapterStatus
import com.mibefen.sdk.engine.AdSdk
import com.google.gson.internal.LinkedTreeMap

data class AdapterVersionInfo2(
    val adNetworkName: String,
    val adSdk: AdSdk,
    val currentAdapterVersion: String,
    val versions: ArrayList<LinkedTreeMap<String, String>>,
    val adapterMismatchInfoMap: MutableMap<AdSdk, AdapterVersionInfo>
) {
    var adVersionRange = ""
    /**
     * This stays VERSION_MISMATCH when no entry passes the filter.
     */
    var adapterStatus = AdapterStatus.VERSION_MISMATCH

    init {
        // Sorted by SDK version, compared as version numbers
        val sortedVersions = versions.sortedWith { first, second ->
            DataUtils.compareVersions(first["sdk_ver"] ?: "0", second["sdk_ver"] ?: "0")
        }
        val versionsMatching =
            sortedVersions.filter {
                val sdkVersion = it["sdk_ver"] ?: "0"
                DataUtils.compareVersions("2.15.3", sdkVersion) >= 0
            }
        // versions must be non-empty here, because recordMismatch reads first() and last() of the
        // sorted list.
        if (versionsMatching.isEmpty()) {
            recordMismatch(sortedVersions)
        } else {
            val firstVersion = versionsMatching.first()["ad_ver"]
            val lastVersion = versionsMatching.last()["ad_ver"]
            // With ad_ver "1.0" and "1.4" this gives "1.0 - 1.4". A missing ad_ver prints as
            // "null" but is compared as "0".
            adVersionRange = "$firstVersion - $lastVersion"
            val isAfterRange = DataUtils.compareVersions(currentAdapterVersion, firstVersion ?: "0") >= 0
            val isBeforeRange = DataUtils.compareVersions(currentAdapterVersion, lastVersion ?: "0") <= 0

            // Both bounds are inclusive, so current "1.0" or "1.4" in the range above counts as
            // COMPLETE, and "1.5" is a mismatch.
            val inRange = isAfterRange && isBeforeRange

            adapterStatus = when {
                inRange -> AdapterStatus.COMPLETE
                else -> {
                    recordMismatch(sortedVersions)
                    AdapterStatus.VERSION_MISMATCH
                }
            }
        }
    }

    private fun recordMismatch(versionList: List<LinkedTreeMap<String, String>>) {
        // This replaces any earlier entry for the same adSdk. It reports the full sorted SDK span,
        // not the filtered one.
        adapterMismatchInfoMap[adSdk] = AdapterVersionInfo(
            adSdk,
            currentAdapterVersion,
            "2.15.3",
            "${versionList.first()["sdk_ver"]} - ${versionList.last()["sdk_ver"]}"
        )
    }

    /**
     * The output leaves out adVersionRange and adapterStatus.
     */
    override fun toString(): String {
        return "AdapterVersionInfo(adNetworkName=$adNetworkName, adSdk=$adSdk, currentAdapterVersion=$currentAdapterVersion, versions=$versions, adapterMismatchInfoMap=$adapterMismatchInfoMap)"
    }
}
