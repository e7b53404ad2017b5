package com.beltera.consent.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.consent.navigation.ConsentNavigator
import app.consent.navigation.ConsentStartingPoint
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Hosts the consent flow: shows the consent banner or preference centre for the starting point it
 * was launched with (extra "EXTRA_START_POINT", set by ConsentLauncherImpl) and lets the navigator
 * handle Back first.
 */
class OneTrustBannerActivity : AppCompatActivity() {

    @Inject
    lateinit var navigator: ConsentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the navigator is set before any restored
        // fragment uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the flow it already shows.
        if (savedInstanceState == null) {
            // as? gives null for a missing extra or one of another type; app start-up is then
            // used.
            val startingPoint = intent.getSerializableExtra("EXTRA_START_POINT") as? ConsentStartingPoint
            navigator.showConsent(startingPoint ?: ConsentStartingPoint.APP_START_UP)
        }
    }

    override fun onBackPressed() {
        // The navigator returns true when it handled Back itself; only otherwise does the default
        // Back handling run.
        if (!navigator.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
