/*
 * Records which ad SDKs are on the classpath and their version strings, then reports them as
 * adapter states. initialize resets all state, stores the support JSON, and fills the version map
 * by probing class names. It then builds SupportedAdapters from the JSON and the map, hands the
 * states to the mismatch listener and prints a table, skipping this only when debug is off and
 * mediation is not integrated. putVersion can add or override entries at any time.
 */
package p.haeg.ads

import com.mibefen.sdk.adapter.AdapterMismatchListener
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.MibeFen
import com.applovin.sdk.AppLovinSdk
import com.chartboost.sdk.Chartboost
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.google.android.gms.ads.MobileAds
import com.inmobi.sdk.InMobiSdk
import com.ironsource.mediationsdk.utils.IronSourceUtils
import org.json.JSONObject
import java.util.TreeMap

object AdSdkVersionRegistry {

    private var mismatchListener: AdapterMismatchListener? = null
    private var adSupportJson: JSONObject? = null
    /**
     * Iteration follows AdSdk's comparison order, not insertion order.
     */
    private val versions = TreeMap<AdSdk, String>()

    fun initialize(nativeAdSupport: JSONObject?, needToPrint: Boolean) {
        reset()
        this.adSupportJson = nativeAdSupport
        loadVersions()
        // Returns early only when a debug object exists with isDebug false and direct mediation is
        // not integrated; a missing manager or debug object counts as not disabled, so results are
        // dispatched.
        if (!(!isDebugDisabled() || isMediationIntegrated())) {
            return
        }
        dispatchResults(nativeAdSupport, needToPrint)
    }

    private fun loadVersions() {
        // An SDK is registered only if its probe class loads. IRONSOURCE and UNITY have no probe
        // here, so they enter the map only through putVersion. ADMOB and GAM share a probe, as do
        // APPLOVIN and MAX.
        val adSdkMap = mutableMapOf(
            com.mibefen.sdk.engine.AdSdk.ADCOLONY to "com.adcolony.sdk.AdColony",
            com.mibefen.sdk.engine.AdSdk.ADMOB to "com.google.android.gms.ads.MobileAds",
            com.mibefen.sdk.engine.AdSdk.APPODEAL to "com.appodeal.ads.Appodeal",
            com.mibefen.sdk.engine.AdSdk.APPLOVIN to "com.applovin.sdk.AppLovinSdk",
            com.mibefen.sdk.engine.AdSdk.CHARTBOOST to "com.chartboost.sdk.Chartboost",
            com.mibefen.sdk.engine.AdSdk.FACEBOOK to "com.facebook.ads.BuildConfig",
            com.mibefen.sdk.engine.AdSdk.FYBER to "com.fyber.inneractive.sdk.external.InneractiveAdManager",
            com.mibefen.sdk.engine.AdSdk.GAM to "com.google.android.gms.ads.MobileAds",
            com.mibefen.sdk.engine.AdSdk.INMOBI to "com.inmobi.sdk.InMobiSdk",
            com.mibefen.sdk.engine.AdSdk.MAX to "com.applovin.sdk.AppLovinSdk",
            com.mibefen.sdk.engine.AdSdk.MINTEGRAL to "com.mbridge.msdk.out.MBConfiguration",
            com.mibefen.sdk.engine.AdSdk.VUNGLE to "com.vungle.warren.BuildConfig",
            com.mibefen.sdk.engine.AdSdk.XMEDIATOR to "com.etermax.xmediator.core.BuildConfig",
            com.mibefen.sdk.engine.AdSdk.PREBID to "org.prebid.mobile.core.BuildConfig",
            com.mibefen.sdk.engine.AdSdk.PANGLE to "com.bytedance.sdk.openadsdk.BuildConfig",
            com.mibefen.sdk.engine.AdSdk.NIMBUS to "com.adsbynimbus.Nimbus",
        )
        adSdkMap.entries.forEach {
            if (Utilities.hasClass(it.value)) {
                versions[it.key] = getVersion(it.key)
            }
        }
    }

    /**
     * Versions come from the SDK's own API where one is called and from fixed strings otherwise;
     * an SDK without a branch gets an empty string.
     */
    internal fun getVersion(adSdk: com.mibefen.sdk.engine.AdSdk) = when (adSdk) {
        com.mibefen.sdk.engine.AdSdk.ADCOLONY -> "4.8.0"
        com.mibefen.sdk.engine.AdSdk.ADMOB -> adMobVersion
        com.mibefen.sdk.engine.AdSdk.APPLOVIN -> AppLovinSdk.VERSION
        com.mibefen.sdk.engine.AdSdk.CHARTBOOST -> Chartboost.getSDKVersion()
        com.mibefen.sdk.engine.AdSdk.FACEBOOK -> "6.15.0"
        com.mibefen.sdk.engine.AdSdk.FYBER -> InneractiveAdManager.getVersion()
        com.mibefen.sdk.engine.AdSdk.GAM -> adMobVersion
        com.mibefen.sdk.engine.AdSdk.INMOBI -> InMobiSdk.getVersion()
        com.mibefen.sdk.engine.AdSdk.IRONSOURCE -> IronSourceUtils.getSDKVersion()
        com.mibefen.sdk.engine.AdSdk.MAX -> AppLovinSdk.VERSION
        com.mibefen.sdk.engine.AdSdk.MINTEGRAL -> malVersion
        com.mibefen.sdk.engine.AdSdk.UNITY -> "3.7.5"
        com.mibefen.sdk.engine.AdSdk.VUNGLE -> "6.12.1"
        com.mibefen.sdk.engine.AdSdk.XMEDIATOR -> "1.3.0"
        com.mibefen.sdk.engine.AdSdk.PREBID -> "2.1.4"
        com.mibefen.sdk.engine.AdSdk.PANGLE -> "5.3.0.4"
        com.mibefen.sdk.engine.AdSdk.NIMBUS -> "2.4.1"
        else -> ""
    }

    /**
     * True only when the manager and its debug object both exist and isDebug is false.
     */
    private fun isDebugDisabled(): Boolean =
        AdSdkManager.getInstance()?.debug?.run { !isDebug } == true

    private fun isMediationIntegrated(): Boolean =
        MibeFen.useAsDirectMediation()?.isMediationIntegrated == true

    /**
     * Dispatches at once with the JSON stored by initialize, so a listener set after initialize
     * still receives the states; the table is printed in short form.
     */
    fun setAdapterMismatchListener(adapterMismatchListener: AdapterMismatchListener) {
        mismatchListener = adapterMismatchListener
        dispatchResults(adSupportJson, false)
    }

    /**
     * VersionInfo is probed before MobileAds.getVersion() is called; without it the fixed string
     * is returned.
     */
    private val adMobVersion: String
        get() = if (Utilities.hasClass("com.google.android.gms.ads.VersionInfo")) {
            MobileAds.getVersion().toString()
        } else {
            "22.2.0"
        }

    val appLovinVersion: String
        get() = if (Utilities.hasClass("com.applovin.sdk.AppLovinSdk")) {
            AppLovinSdk.VERSION
        } else {
            "12.0.0"
        }

    /**
     * Splits on the underscore and keeps the second part, so "MAL_16.5.41" gives "16.5.41"; any
     * exception yields "0".
     */
    private val malVersion: String
        get() = try {
            if ("MAL_16.5.41".contains("_")) {
                "MAL_16.5.41".split("_")[1]
            } else {
                "MAL_16.5.41"
            }
        } catch (e: Exception) {
            "0"
        }

    /**
     * Returns the registry's own map, so writes through it change later lookups.
     */
    fun getVersionMap() = versions

    /**
     * Also clears the listener, so after each initialize setAdapterMismatchListener must be called
     * again to get callbacks.
     */
    private fun reset() {
        mismatchListener = null
        adSupportJson = null
        versions.clear()
    }

    private fun dispatchResults(adSupportJson: JSONObject?, shouldDisplayLotOfDebugData: Boolean) {
        val supportedAdapters = SupportedAdapters(adSupportJson, versions)
        mismatchListener?.onAdapterMismatchDone(supportedAdapters.adapterStates)
        AdNetworksDebugPrinter.printAdapterTable(supportedAdapters, shouldDisplayLotOfDebugData)
    }

    /**
     * Falls back to the SDK's own version property when no entry was recorded.
     */
    fun getAdSdkVersion(adSdk: com.mibefen.sdk.engine.AdSdk): String = versions[adSdk] ?: adSdk.version

    fun putVersion(adSdk: com.mibefen.sdk.engine.AdSdk, version: String) {
        versions[adSdk] = version
    }

}
