/*
 * Wraps FlurryAgent.logEvent: screen views send only the name, while the other two methods attach
 * "Label" (and "Value") parameters and pass true, which makes them timed events.
 */
package app.analytics

import com.flurry.android.FlurryAgent

class FlurryEventLogger {
  fun logLabeledEvent(action: String, label: String) {
    val params = mapOf(
            "Label" to label
    )
    FlurryAgent.logEvent(action, params, true)
  }

  fun logScreenView(screenName: String) {
    FlurryAgent.logEvent(screenName)
  }

  fun logEventWithValue(action: String, label: String, value: String) {
    val params = mapOf(
            "Label" to label,
            "Value" to value
    )
    FlurryAgent.logEvent(action, params, true)
  }
}
