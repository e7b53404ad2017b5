/*
 * Writes analytics events and ad log lines into the Crashlytics log.
 */
package app.analytics.crashlytics

import app.analytics.mediator.AnalyticsLogger
import app.logging.PageAdListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger : AnalyticsLogger, PageAdListener {
    override fun trackEvent(eventName: String, parameters: Map<String, String>?) {
        val parametersString = parameters?.map { "${it.key}: ${it.value}\n" }
        // Logs the event name followed by the list form, for example "screen_view [screen_name:
        // home\n]", or "screen_view []" when parameters are null.
        val output = "$eventName ${parametersString ?: emptyList<String>()}"
        FirebaseCrashlytics.getInstance().log(output)
    }

    override fun requestAd(tag: String, messageInstantiation: () -> String) {
        // The message lambda is always evaluated here, and its text is then logged like any other
        // line.
        loadAd(tag, messageInstantiation())
    }

    override fun loadAd(tag: String, message: String) {
        FirebaseCrashlytics.getInstance().log("$tag $message")
    }

}
