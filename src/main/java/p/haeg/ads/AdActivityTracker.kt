/*
 * Finds the ad activity, either from a known last activity or by polling the current activity
 * until it is an AdActivity. It then stores the activity in the view holder and posts
 * ON_AD_ACTIVITY_DISPLAYED. When muting applies, it polls that activity's views for a
 * SurfaceTextureListener and posts it as ON_AD_PLAYER_DATA_READY. startPollers is the entry point,
 * and onActivityShown joins both paths, so the second poller starts only after an activity is
 * known. Both pollers run in coroutineScope and hand their results to eventBus.
 */
package p.haeg.ads

import android.app.Activity
import android.view.TextureView
import com.mibefen.sdk.configuration.model.adnetworks.RefDynamicPollerConfigAdNetworksDetails
import com.mibefen.sdk.configuration.model.adnetworks.RefGenericConfigAdNetworksDetails
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Polls for the Admob_GAM ad activity and for its player's surface texture listener,
 * posting both on the event bus once found.
 */
class AdActivityTracker(
    var activityDynamicPoller: RefDynamicPollerConfigAdNetworksDetails,
    var exoplayerDynamicPoller: RefDynamicPollerConfigAdNetworksDetails?,
    val genericConfig: RefGenericConfigAdNetworksDetails?,
    val coroutineScope: CoroutineScope,
    val eventBus: EventBus2,
    val metaDataBridge: AdViewHolder
) {

    /**
     * With an ad activity already known, no activity polling is started.
     */
    fun startPollers(lastActivity: Activity?, activityPollerPrefKey: String, exoplayerPollerPrefKey: String) {

        // A null lastActivity fails this check and falls through to polling.
        if (lastActivity is AdActivity) {
            onActivityShown(lastActivity, exoplayerPollerPrefKey)
        } else {
            startActivityPoller(activityPollerPrefKey, exoplayerPollerPrefKey)
        }
    }

    fun startActivityPoller(activityPollerPrefKey: String, exoplayerPollerPrefKey: String) {
        // The first three components are taken by position, so their order in the config decides
        // which value is the delay, which the interval and which the attempt limit.
        val (initialDelay, pollInterval, maxAttempts) = activityDynamicPoller
        val poller = PollingConfig(
            initialDelay,
            pollInterval,
            maxAttempts,
            coroutineScope,
            Dispatchers.Default,
            Dispatchers.Main,
            activityPollerPrefKey,
            "Admob_GAM Activity"
        )

        DynamicPoller.Companion.startPolling(
            poller = poller,
            lookup = {
                ReflectionUtils.getCurrentActivity().takeIf { it is AdActivity }
            },
            postOperation = { result ->
                if (result is Activity) {
                    // The lookup turns any other activity into null, and a null result is ignored
                    // here.
                    onActivityShown(result, exoplayerPollerPrefKey)
                }
            })
    }

    fun onActivityShown(lastActivity: Activity, exoplayerPollerPrefKey: String) {

        // Only an AdActivity reaches here, from startPollers or from the filtered poller.
        if (lastActivity is AdActivity) {
            // setActivity runs before the post, so the holder is set before any subscriber
            // coroutine launched by that post starts.
            metaDataBridge.setActivity(lastActivity)
        }

        eventBus.post(
            AdEvent2.ON_AD_ACTIVITY_DISPLAYED, lastActivity
        )

        // The player search reuses the same activity and begins only after the displayed event has
        // been posted.
        startExoplayerPoller(lastActivity,exoplayerPollerPrefKey)
    }

    /**
     * Starts poller to find the surface texture listener and emit it when ready.
     */
    fun startExoplayerPoller(lastActivity: Activity, exoplayerPollerPrefKey: String) {

        // Nothing is polled unless both configs are present and AdMuteHelper.shouldMuteAds()
        // returns true; in every other case the method returns without posting.
        exoplayerDynamicPoller?.let { poller ->
            genericConfig?.let { generic ->

                if (AdMuteHelper.shouldMuteAds()) {

                    val (initialDelay, pollInterval, maxAttempts) = poller
                    val config = PollingConfig(
                        initialDelay,
                        pollInterval,
                        maxAttempts,
                        coroutineScope,
                        Dispatchers.Default,
                        Dispatchers.Main,
                        exoplayerPollerPrefKey,
                        "Admob_GAM Exoplayer"
                    )

                    // Each lookup searches the activity again through createSurfaceListener, and
                    // only a non-null listener is posted, so a run that never finds one posts
                    // nothing.
                    DynamicPoller.Companion.startPolling(
                        poller = config,
                        lookup = { createSurfaceListener(lastActivity) },
                        postOperation = { surfaceListener ->
                            if (surfaceListener != null) {
                                eventBus.post(
                                    event = AdEvent2.ON_AD_PLAYER_DATA_READY,
                                    data = surfaceListener
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    fun createSurfaceListener(activity: Activity): Any? {
        // Returns null both when genericConfig is null and when the search throws; the exception
        // is logged and not rethrown, so to the poller a failed search looks the same as one that
        // found nothing.
        try {
            return genericConfig?.let {
                ViewFinder2.findInstance(TextureView.SurfaceTextureListener::class.java, activity, it.md)
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
        return null
    }

}
