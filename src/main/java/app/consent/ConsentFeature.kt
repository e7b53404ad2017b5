/*
 * Declares the consent contract: enabled and initialized checks, an asynchronous initialize step,
 * an entry-point launch check and showing the consent screen.
 */
package app.consent

import android.app.Activity
import app.consent.model.ConsentEntryPoint
import app.consent.navigation.ConsentStartingPoint
import io.reactivex.Completable

interface ConsentFeature {

    fun isEnabled(): Boolean

    val isInitialized: Boolean

    fun initialize(): Completable

    fun canLaunch(launchType: ConsentEntryPoint): Boolean

    fun showConsentScreen(activity: Activity, startingPoint: ConsentStartingPoint)
}
