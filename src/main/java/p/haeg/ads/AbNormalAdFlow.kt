/*
 * Records one full-screen ad's lifecycle in an AbNormalAd and persists it as ad events arrive.
 * createAbNormalAd must run first and return non-null, because every handler writes to the
 * lateinit abNormalAd. reload then builds the event table that getAdEntries hands out and release
 * clears. Each handler updates some fields and calls updateRecordInDB. That call writes the whole
 * record only once it has an impression id and a display time, so the record is written again
 * after each later change.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdBlockReason
import com.mibefen.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.features.abnormalads.AbNormalAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AbNormalAdFlow(
    private val adFormat: AdFormat,
) : AdCollectionProvider, Releasable {

    /**
     * Assigned only by reload; getAdEntries or release before reload throws because the field is
     * lateinit.
     */
    private lateinit var eventsData: MutableList<EventData<*>>
    lateinit var abNormalAd: AbNormalAd

    /**
     * Returns this only when reporting is enabled, the SDK is not disabled and the format is
     * interstitial, rewarded or rewarded interstitial; only then does it create a fresh record
     * tagged with the session uuid. Otherwise it returns null and creates no record.
     */
    fun createAbNormalAd(): Releasable? {
        return if (AdapterRegistry.getInstance().isReportingEnabled() && !AdSdkManager.instance.isSdkDisabled()) {
            // Only full-screen formats are tracked
            when (adFormat) {
                AdFormat.INTERSTITIAL,
                AdFormat.REWARDED,
                AdFormat.REWARDED_INTERSTITIAL,
                    -> {
                    this
                }

                else -> {
                    null
                }
            }?.also {
                abNormalAd = AbNormalAd(GlobalParamsConfig.sessionUuid.toString())
            }
        } else {
            null
        }
    }

    private fun updateRecordInDB() {
        // Persist only records that have an impression id and were displayed
        val imp = abNormalAd.imp_id
        // An ad displayed before its params arrive is not written here; onParamsReady writes it
        // once the impression id is set.
        if (imp.isNotEmpty() && abNormalAd.display_time > 0) {
            CoroutineScopes.instance.getLazyScope().launch(Dispatchers.IO) {
                AbnormalAdManager.getInstance().addAd(abNormalAd)
            }
        }
    }

    override
    fun reload() {
        // Reassigns the list, so calling reload again replaces the entries instead of duplicating
        // them.
        eventsData = mutableListOf(
            EventData(AdEvent2.ON_AD_DISPLAYED, ::onAdDisplayed),
            EventData(AdEvent2.ON_AD_CLICKED, ::onAdClicked),
            EventData(AdEvent2.ON_AD_CLOSED, ::onAdClosed),
            EventData(AdEvent2.ON_AD_TYPE_EXTRACTED, ::setAdType),
            EventData(AdEvent2.ON_AD_BLOCKED, ::onAdBlocked),
            EventData(AdEvent2.ON_PARAMS_READY, ::onParamsReady),
            EventData(AdEvent2.ON_PLAYER_DURATION_READY, ::setPlayerDuration),
        )

    }

    override
    fun getAdEntries(): List<EventData<*>> = eventsData

    fun onAdDisplayed(ad: Any?) {
        abNormalAd.display_time = System.currentTimeMillis()
        updateRecordInDB()
    }

    fun onParamsReady(ad: AdRequestData?) {
        ad?.let {
            abNormalAd.imp_id = it.impressionUuid.toString()
            abNormalAd.creative_id = it.creativeId
            abNormalAd.unit_id = it.unitId ?: ""
            abNormalAd.ad_format = it.adFormat.id
            // A null ad type is stored as -1.
            abNormalAd.ad_format_class = it.adType?.id ?: -1
            abNormalAd.ad_network = it.adNetworkSdk.id.toInt()
            abNormalAd.ad_network_ver =
                AdapterRegistry.getInstance().getAdapterVersion(it.adNetworkSdk)
            updateRecordInDB()
        }
    }

    fun onAdClosed(ad: Any?) {
        // A blocked ad keeps its record as it was at block time
        if (abNormalAd.blocked) return
        abNormalAd.end_time = System.currentTimeMillis()
        abNormalAd.closed = true
        updateRecordInDB()
    }

    fun setPlayerDuration(duration: Long?) {
        if (duration != null && duration > 0) {
            abNormalAd.video_duration = duration
            updateRecordInDB()
        }
    }

    fun setAdType(ad: RenderType?) {
        if (ad != null && ad != RenderType.UNKNOWN) {
            abNormalAd.ad_type = ad.id
            updateRecordInDB()
        }
    }

    fun onAdClicked(ad: Any?) {
        // Counts every click, so two clicks give clicks = 2 with clicked true.
        abNormalAd.clicks = abNormalAd.clicks + 1
        abNormalAd.clicked = true
        updateRecordInDB()
    }

    /**
     * A null array is ignored. An empty array still marks the ad blocked with an empty trigger
     * set, and any later onAdClosed then leaves end_time and closed unset.
     */
    fun onAdBlocked(reasons: Array<AdBlockReason>?) {
        reasons?.let {
            abNormalAd.block_time = System.currentTimeMillis()
            abNormalAd.blocked = true
            abNormalAd.blocked_triggers = it.map { reason -> reason.id }.toHashSet()
            updateRecordInDB()
        }
    }

    override
    fun release() {
        eventsData.clear()
    }
}
