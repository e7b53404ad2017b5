/*
 * Bundles what an ad network handler needs for one ad: reporting bridges, the mediator's AdInfo,
 * event bus, optional listener, container and bidding data. release() tears down the per-ad state,
 * including this instance's own coroutine scope.
 */
package p.haeg.ads

import android.view.ViewGroup
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding
import com.mibefen.sdk.engine.listeners.AHListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class AdNetworkParams(
    val eventsBridge: AdVerificationReporter,
    val mediatorExtraData: AdInfo,
    loadedAd: Any?,
    val eventBus: EventBus2,
    val publisherEventsBridge: AHListener? = null,
    val mediationEvent: MediationEvent? = null,
    val container: ViewGroup? = null,
    var metaDataExtractor: AdLoadCallback2<*>? = null,
    val inAppBidding: InAppBidding? = null,
) {
    val scope: CoroutineScope = CoroutineScopes.createAdNetworkScope()

    /**
     * Held weakly so these params never keep the ad alive; loadedAd reads null once the ad is
     * collected.
     */
    private var loadedAdRef: WeakReference<Any?> = WeakReference(loadedAd)

    val loadedAd: Any?
        get() = loadedAdRef.get()

    var unitTag = ""

    fun setLoadedAd(adView: Any) {
        loadedAdRef = WeakReference(adView)
    }

    fun hasInAppBidding() = inAppBidding != null

    fun release() {
        mediatorExtraData.clear()
        loadedAdRef.clear()
        mediationEvent?.release()
        metaDataExtractor = null
        scope.cancel()
    }
}
