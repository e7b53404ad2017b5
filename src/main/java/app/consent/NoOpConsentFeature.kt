/*
 * Implements the consent contract as a do-nothing variant: initialization completes at once and
 * reports initialized, but the feature is disabled, never launchable, and showing a screen does
 * nothing.
 */
package app.consent

import android.app.Activity
import app.consent.model.ConsentEntryPoint
import app.consent.navigation.ConsentStartingPoint
import io.reactivex.Completable

class NoOpConsentFeature : ConsentFeature {

    override fun initialize(): Completable = Completable.complete()

    override fun canLaunch(launchType: ConsentEntryPoint) = false

    override fun showConsentScreen(activity: Activity, startingPoint: ConsentStartingPoint) = Unit

    override fun isEnabled() = false

    override val isInitialized = true
}
