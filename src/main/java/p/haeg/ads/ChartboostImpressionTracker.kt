/*
 * Watches for the Chartboost impression activity that belongs to an ad view and reports it.
 * registerActivityListener gives ViewFinder2 a callback that, once an activity is found, stores it
 * in the AdViewHolder and publishes ON_AD_ACTIVITY_DISPLAYED. The object also decodes ad content
 * marked as Base64.
 */
package p.haeg.ads

import android.app.Activity
import android.util.Base64

import com.chartboost.sdk.view.CBImpressionActivity

import java.nio.charset.StandardCharsets

internal object ChartboostImpressionTracker {

    fun registerActivityListener(
        view: Any,
        activityReflectionId: ReflectionId,
        md: Int,
        metaDataBridge: AdViewHolder,
        eventBus: EventBus2,
    ) {
        // Returns early when the Chartboost activity class is not available, before
        // CBImpressionActivity is referenced.
        if (!Scheduler.classExists("com.chartboost.sdk.view.CBImpressionActivity"))
            return

        val callback = ActivityFoundListener<CBImpressionActivity> { activity ->
            notifyActivityDisplayed(eventBus, metaDataBridge, view, activity)
        }

        ViewFinder2.findActivity(
            activityReflectionId,
            CBImpressionActivity::class.java,
            view,
            md,
            callback
        )
    }

    private fun notifyActivityDisplayed(
        eventBus: EventBus2,
        metaDataBridge: AdViewHolder,
        view: Any,
        activity: CBImpressionActivity?
    ) {
        if (activity != null) {
            metaDataBridge.onActivityFound(activity)
        }
        // Published even when the activity is null, in which case the payload is null.
        eventBus.publish(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, activity as? Activity)
    }

    fun decodeContent(codeType: String?, content: String): String? {
        // "base64" is decoded, an empty string passes the content through unchanged, and any other
        // value, including null, yields null.
        return when (codeType) {
            "base64" -> decodeBase64(content)
            "" -> content
            else -> null
        }
    }

    fun decodeBase64(data: String): String {
        val decodedBytes = Base64.decode(data, Base64.DEFAULT)
        return String(decodedBytes, StandardCharsets.UTF_8)
    }

}
