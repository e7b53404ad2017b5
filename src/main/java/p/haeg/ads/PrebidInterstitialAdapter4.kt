/*
 * Adapts a Prebid interstitial to the shared base adapter and adds reflection lookups inside the
 * displayed ad. On load, a WebView found by its reflection id goes to the web view loader. On
 * attach, the AdInterstitialDialog is found and sent on the event bus. One
 * PrebidPlayerConfigProvider supplies both the player config and the reporter. Release resets that
 * provider after the base release has run.
 */
package p.haeg.ads

import android.webkit.WebView
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner
import com.mibefen.sdk.configuration.model.adnetworks.player.RefPlayerConfigBase
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import org.prebid.mobile.rendering.interstitial.AdInterstitialDialog

class PrebidInterstitialAdapter4(
    adNetworkParams: AdNetworkParams,
    private val reflectionIdParams: PrebidMediationRefIdParams,
) : BaseAdColonyAdapter(
    adNetworkParams,
    AdNetworkConfigWrapper(AdNetworkConfig4(adNetworkParams.eventBus, adNetworkParams.scope, AdSdk.PREBID, AdFormat.INTERSTITIAL)),
    false,
), PlayerConfigProvider {

    /**
     * This is declared above the init block, so it is already set when setupAd runs. Placed below
     * it, it would still be null if setupAd reached getReporter.
     */
    private val configProvider = PrebidPlayerConfigProvider(adNetworkParams)

    override fun getPlayerConfig(
        adDataType: AdDataType,
        playerConfigOwner: PlayerConfigOwner
    ): RefPlayerConfigBase = configProvider.getPlayerConfig(adDataType, playerConfigOwner)

    private val interstitialHelper = DialogForceCloseHandler(adNetworkParams)

    init {
        setupAd(
            loadedAd = adNetworkParams.loadedAd,
            mediationExtraData = adNetworkParams.mediatorExtraData,
            externalDependency = null,
            urlEnricher = FileUrlEnricher(),
        )
    }

    override fun release() {
        super.release()
        resetConfig()
    }

    override fun onAdLoaded(adNetworkView: Any?) {
        super.onAdLoaded(adNetworkView)
        // Nothing is loaded when the reporter has no webViewConfig. Its md value is passed with
        // the reflection id to locate the WebView inside the loaded view.
        getReporter().webViewConfig?.let { config ->
            webViewLoader.let { gv ->
                ViewFinder2.findView(reflectionIdParams.webView, WebView::class.java, adNetworkView, config.md) {
                    gv.loadAd(it)
                }
            }
        }
    }

    override fun updatePrebidMetadata(adView: Any?, mediatorExtraData: AdInfo) {

        // Without in-app bidding the native ad data becomes null. The cast requires the metadata
        // extractor to be a PrebidMetaDataExtractor and throws ClassCastException otherwise.
        nativeAdData = adNetworkParams.inAppBidding?.let {
            PrebidNativeAdData(
                it,
                adNetworkParams.metaDataExtractor as PrebidMetaDataExtractor,
                mediatorExtraData
            )
        }
    }

    override fun onAdDisplayed() {
        super.onAdDisplayed()
        refreshInterstitial()
    }

    override fun getReporter(): AdNetworkConfig2 = configProvider.reporter

    override fun onAdAttached(view: Any?) {
        super.onAdAttached(view)
        // This check guards the AdInterstitialDialog reference below, so an app without that
        // Prebid class skips the dialog lookup instead of failing.
        if (!CommonUtils.classExists("org.prebid.mobile.rendering.interstitial.AdInterstitialDialog")) {
            return
        }

        getReporter().adDialogConfig?.let {
            ViewFinder2.findView(
                reflectionIdParams.androidDialog,
                AdInterstitialDialog::class.java,
                view,
                it.md,
            ) { dialog ->
                onDialogDisplayed(it, dialog)
            }
        }
    }

    private fun onDialogDisplayed(details: RefGenericConfigAdNetworksDetails, dialog: AdInterstitialDialog?) {
        dialog ?: return
        eventBus.send(AdEventType.ON_AD_DIALOG_DISPLAYED, dialog)
    }

    private fun refreshInterstitial() {
        interstitialHelper.registerCloseListener()
    }

    private fun resetConfig() {
        configProvider.reset()
    }
}
