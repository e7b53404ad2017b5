/*
 * Sits between Pangle and the app's rewarded load listener. Pangle is given localAdListener
 * through getAdLoadListener. On load it keeps a weak reference to the ad, attaches
 * interactionListener and builds PANGLE mediator data. In a coroutine it then creates a
 * PangleRewardedAdapter and only afterwards tells the app's listener on the main thread. Show,
 * click and dismiss events then go to that adapter.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.adformat.AdFormat
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PangleRewardedHandler(mediationParams: MediationParams) : AdWrapperBase<PAGRewardedAd>(mediationParams) {

    /**
     * Throws at construction if the supplied listener is not a PAGRewardedAdLoadListener.
     */
    private var loadListener: PAGRewardedAdLoadListener = mediationParams.adListener as PAGRewardedAdLoadListener

    init {
        initialize()
    }

    private val localAdListener = object : PAGRewardedAdLoadListener {

        override fun onAdLoaded(rewardedAd: PAGRewardedAd) {
            invokeLoadStart()
            // adRef must be set first, because buildMediatorData reads tag_id from adRef rather
            // than from its argument.
            adRef = WeakReference(rewardedAd)
            rewardedAd.setAdInteractionListener(interactionListener)
            val mediatorData = buildMediatorData(rewardedAd, null, null)
            mediatorData.setSdk(AdSdk.PANGLE)

            // If coroutineScope is null, no adapter is created and the app's listener never hears
            // of the load.
            coroutineScope?.launch {
                adCallback = PangleRewardedAdapter(
                    AdNetworkParams(
                        eventsBridge, mediatorData, rewardedAd, eventBus,
                        ahListener
                    )
                )
                adCallback?.onAdLoaded(rewardedAd)

                withContext(Dispatchers.Main) {
                    loadListener.onAdLoaded(rewardedAd)
                }

            }
        }


        override fun onError(code: Int, message: String) {
            // Errors go straight to the app's listener, with no adapter involved.
            loadListener.onError(code, message)
        }
    }

    override fun getAdLoadListener(): PAGRewardedAdLoadListener {
        return localAdListener
    }


    override fun onAdShow() {}

    override fun onAdHide() {}

    val interactionListener: PAGRewardedAdInteractionListener =
        object : PAGRewardedAdInteractionListener {

            override fun onUserEarnedReward(rewardItem: PAGRewardItem) {}

            override fun onUserEarnedRewardFail(errorCode: Int, errorMessage: String?) {}

            // If the ad has been garbage-collected, onAdAttached receives null.
            override fun onAdShowed() {
                eventsBridge.stop()
                adCallback?.onAdAttached(adRef?.get())
            }

            override fun onAdClicked() {
                adCallback?.onAdClicked()
            }

            override fun onAdDismissed() {
                adCallback?.onAdClosed()
            }
        }


    override fun buildMediatorData(
        view: PAGRewardedAd?,
        creativeId: String?,
        excludedData: Any?
    ): AdInfo {
        // A null view is replaced by a fresh Any(), and creativeId and excludedData are ignored. A
        // missing or non-String tag_id gives null.
        return AdInfo(
            AdSdk.PANGLE, view ?: Any(), AdFormat.REWARDED,
            adRef?.get()?.mediaExtraInfo?.get("tag_id") as? String
        )
    }
}
