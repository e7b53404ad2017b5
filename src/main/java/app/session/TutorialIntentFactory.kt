/*
 * Builds an explicit Intent that opens TutorialActivity from whatever context the caller supplies.
 */
package app.session

import android.content.Context
import android.content.Intent
import app.navigation.IntentFactory
import com.evtedor.livescores.presentation.views.activities.TutorialActivity

class TutorialIntentFactory : IntentFactory {
    override fun createIntent(context: Context): Intent = Intent(context, TutorialActivity::class.java)
}
