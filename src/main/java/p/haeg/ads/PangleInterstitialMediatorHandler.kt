/*
 * Puts itself between Pangle and the caller's interstitial load listener, so the SDK sees each ad
 * first. On success, the local listener keeps the ad in a weak reference and attaches interaction
 * forwarding. It then builds an AdInfo and, in a coroutine, creates a PangleInterstitialAdapter as
 * adCallback before passing the ad on to the caller. Errors go straight through.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Pangle interstitial mediation handler.
 */
class PangleInterstitialMediatorHandler(mediationParams: MediationParams) : AdWrapperBase<PAGInterstitialAd>(mediationParams) {

    /**
     * This is an unchecked cast, so a listener of any other type throws ClassCastException during
     * construction.
     */
    private val loadListener: PAGInterstitialAdLoadListener =
        mediationParams.getAdListener() as PAGInterstitialAdLoadListener

    init {
        // This runs after loadListener is set but before the properties declared below it,
        // including localAdListener, are initialized.
        initialize()
    }

    private val interactionListener = object : PAGInterstitialAdInteractionListener {
        override fun onAdClicked() {
            // adCallback is null until the coroutine in handleAdLoaded assigns it, so until then
            // these forwards do nothing.
            adCallback?.onAdClicked()
        }

        override fun onAdDismissed() {
            adCallback?.onAdClosed()
        }

        override fun onAdShowed() {
            eventsBridge.onAdAttached()
            adCallback?.onAdAttached(adObjectRef?.get())
        }
    }
    override fun getListener(): PAGInterstitialAdLoadListener {
        return localAdListener
    }

    private val localAdListener = object : PAGInterstitialAdLoadListener {

        override fun onAdLoaded(interstitialAd: PAGInterstitialAd) {
            handleAdLoaded(interstitialAd)
        }

        override fun onError(code: Int, message: String) {
            loadListener.onError(code, message)
        }
    }

    private fun handleAdLoaded(ad: PAGInterstitialAd) {
        showLoading()
        // The ad must be stored before buildMediatorData runs, because that method reads tag_id
        // through adObjectRef and not from its argument.
        adObjectRef = WeakReference(ad)
        ad.setAdInteractionListener(interactionListener)
        val mediatorAdData = buildMediatorData(ad, null, null)
        mediatorAdData.setAdSdk(AdSdk.PANGLE)
        coroutineScope?.launch {
            val adNetworkParams = AdNetworkParams(
                eventsBridge,
                mediatorAdData,
                ad,
                eventBus,
                ahListener
            )
            adCallback = PangleInterstitialAdapter(adNetworkParams)
            adCallback?.onAdLoaded(ad)
            // The adapter is notified first and the caller second, on Main; if coroutineScope is
            // null, neither happens.
            withContext(Dispatchers.Main) {
                loadListener.onAdLoaded(ad)
            }
        }
    }

    override fun hideLoading() {

    }

    override fun releaseResources() {

    }

    override fun buildMediatorData(view: PAGInterstitialAd?, creativeId: String?, excludedData: Any?): AdInfo {
        return AdInfo(
            AdSdk.PANGLE,
            view ?: Any(),
            AdFormat.INTERSTITIAL,
            adObjectRef.get()?.mediaExtraInfo?.get("tag_id") as? String
        )
    }
}
