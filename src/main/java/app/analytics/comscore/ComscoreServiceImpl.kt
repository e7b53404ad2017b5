/*
 * Starts the Comscore SDK once, when the service is constructed, and forwards only screen views to
 * it. Construction reads the publisher id from resources, registers it as a client, sets the usage
 * update mode and then starts analytics. An empty id throws before anything is configured, so the
 * service cannot be built without one.
 */
package app.analytics.comscore

import android.content.Context
import android.content.res.Resources
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.nakko.android.voetbalzone.R

class ComscoreServiceImpl(private val context: Context, resources: Resources) : ComscoreService {

    init {
        val publisherId = resources.getString(R.string.comscore_c2)
        val secretKey = resources.getString(R.string.comscore_secret_code)
        if (publisherId.isEmpty()) throw IllegalStateException("Comscore needs to be provided with publisherId")

        //build configuration
        val publisherConfig = PublisherConfiguration.Builder()
            .publisherId(publisherId)
            .build()

        //configure and start SDK
        Analytics.getConfiguration().addClient(publisherConfig)
        Analytics.getConfiguration()
            .setUsagePropertiesAutoUpdateMode(20501)
        Analytics.start(context)

    }

    override fun trackEvent(eventName: String, parameters: Map<String, String>?) {
        // Every event other than screen_view is dropped with no effect.
        if (eventName == "screen_view"){
            val map = mutableMapOf<String, String>()
            // Not sent when parameters are null or have no "screen_name", because there is no
            // category to report.
            map["ns_category"] = parameters?.get("screen_name") ?: return
            // Sends the screen name as the view category, so screen_name "home" becomes
            // ns_category "home".
            Analytics.notifyViewEvent(map)
        }

    }
}
