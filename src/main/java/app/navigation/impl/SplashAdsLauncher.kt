/*
 * Starts the splash ad activity only when the overlay interstitial flag is on, and otherwise does
 * nothing. It uses a new task and no launch animation.
 */
package app.navigation.impl

import android.content.Context
import android.content.Intent
import app.ads.interstitial2.InterstitialFlags
import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity

class SplashAdsLauncher(private val context: Context, private val interstitialConfig: InterstitialFlags) : AdsLauncher {

    override fun launch() {
        if (interstitialConfig.isOverlayEnabled()) {
            val i = Intent(context, SplashAdsActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(i)
        }
    }
}
