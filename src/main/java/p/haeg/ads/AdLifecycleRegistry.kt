/*
 * Keeps a process-wide map from weak ad references to their lifecycle observers, so an ad can be
 * found by identity without the registry holding it alive. Observers are stored under the
 * reference their getAdReference returns, and lookups scan entries comparing each referent with
 * === against the given ad.
 */
package p.haeg.ads

import androidx.lifecycle.Lifecycle
import com.mibefen.sdk.engine.lifecycle.AdLifecycleObserver
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object AdLifecycleRegistry {

    /**
     * Keys compare by WeakReference instance rather than referent, so unregisterObserver removes
     * an entry only when the observer returns the same reference object it registered under.
     */
    private val observerMap = ConcurrentHashMap<WeakReference<Any>, AdLifecycleObserver>()

    fun registerObserver(observer: AdLifecycleObserver) {
        observer.getAdReference()?.let { ad ->
            observerMap[ad] = observer
        }
    }

    fun unregisterObserver(observer: AdLifecycleObserver) {
        observer.getAdReference()?.let { ad ->
            observerMap.remove(ad)
        }
    }

    fun onAdDestroyed(ad: Any) {
        for ((ref, _) in observerMap) {
            val obj = ref.get() ?: continue
            if (obj === ad) {
                observerMap[ref]?.detach()
                observerMap.remove(ref)
                break
            }
        }
    }

    fun isAdActive(ad: Any?): Boolean {
        if (ad == null) return false
        var isActive = false
        for (ref in observerMap.keys) {
            if (ref.get() === ad) {
                val observer = observerMap[ref]
                // True only when the matched observer's lifecycle is STARTED or RESUMED; a missing
                // observer or lifecycle gives false.
                if ((observer?.getLifecycleReference()?.get() as? Lifecycle)?.currentState?.let {
                        it == Lifecycle.State.STARTED || it == Lifecycle.State.RESUMED
                    } == true
                ) {
                    isActive = true
                }
                break
            }
        }
        return isActive
    }

    fun releaseAd(ad: Any?) {
        ad ?: return
        for (ref in observerMap.keys) {
            if (ref.get() === ad) {
                observerMap[ref]?.release()
                observerMap.remove(ref)
            }
        }
    }
}
