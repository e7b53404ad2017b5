package app.core.main.betting.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity
import h.n.i.a2.betting.BettingPartnerRepository

/**
 * Opens the betting page in the in-app web page when the main screen was started for it (the
 * "mode_betting" extra, as the odds rows send it): the page given in "betting_url", else the
 * primary partner's site. Any other start opens nothing.
 */
class BettingNavigator(private val bettingPartnerRepository: BettingPartnerRepository) :
    app.notifications.settings2.BettingNavigator {

    override fun open(context: Context, activity: Activity) {
        val intent = activity.intent ?: return
        if (intent.getStringExtra("mode") != "mode_betting") return
        // An empty betting_url counts as missing, so the primary partner's link is used; with no
        // partner the link is null.
        val link = intent.getStringExtra("betting_url").takeUnless { it.isNullOrEmpty() }
            ?: bettingPartnerRepository.primaryPartner()?.link
        // Neither a usable extra nor a partner link: no page is opened.
        if (link.isNullOrEmpty()) return
        // The web page is started with the same mode and the chosen link as its betting_url.
        context.startActivity(Intent(context, SettingsWebviewActivity::class.java)
            .putExtra("mode", "mode_betting")
            .putExtra("betting_url", link))
    }
}
