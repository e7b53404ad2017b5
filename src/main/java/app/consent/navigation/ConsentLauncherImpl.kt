/*
 * Opens the OneTrust banner activity with an explicit intent that carries the starting point, then
 * starts it from the calling activity.
 */
package app.consent.navigation

import android.app.Activity
import android.content.Intent
import com.beltera.consent.presentation.OneTrustBannerActivity

class ConsentLauncherImpl : ConsentLauncher {

    override fun launch(activity: Activity, startingPoint: ConsentStartingPoint) {
        val intent = Intent(activity, OneTrustBannerActivity::class.java).apply {
            // The enum goes in through the Serializable overload, so the receiving activity must
            // read this same key.
            this.putExtra("EXTRA_START_POINT", startingPoint)
        }
        activity.startActivity(intent)
    }
}
