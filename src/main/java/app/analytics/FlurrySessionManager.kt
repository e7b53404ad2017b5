/*
 * Starts Flurry and its session at application start only when the flurry_key string resource is
 * non-empty, and ends the session at disposal only if one was started.
 */
package app.analytics

import android.app.Application
import app.di.component.ApplicationDisposable
import app.di.component.ApplicationInitializer
import com.flurry.android.FlurryAgent
import com.nornera.dependency.ads.R

internal class FlurrySessionManager : ApplicationInitializer, ApplicationDisposable {

  /**
   * Guards dispose so onEndSession runs only after onStartSession has run.
   */
  private var sessionStarted = false

  override fun initialize(application: Application) {
    val apiKey = application.getString(R.string.flurry_key)

    if (apiKey.isNotEmpty()) {
      FlurryAgent.Builder().build(application, apiKey)
      FlurryAgent.onStartSession(application)
      sessionStarted = true
    }
  }

  override fun dispose(application: Application) {
    if (sessionStarted) {
      FlurryAgent.onEndSession(application)
    }
  }
}
