/*
 * Opens the tutorial, onboarding or main screen in place of the given activity. Each route builds
 * its Intent and passes it to startActivityWithTransition, which picks the animation and finishes
 * the caller.
 */
package app.navigation.impl

import android.app.Activity
import android.content.Intent
import app.datetime.LocaleUtils
import app.navigation.IntentFactory
import app.navigation2.ActivityNavigator
import com.nornera.dependency.ads.R
import com.evtedor.livescores.MainActivity
import com.evtedor.livescores.presentation.views.activities.TutorialPickUpActivity
import java.util.Locale

class ActivityNavigatorImpl(private val onBoardingIntentProvider: IntentFactory) : ActivityNavigator {

    override fun openTutorial(activity: Activity) {
        startActivityWithTransition(activity, Intent(activity, TutorialPickUpActivity::class.java))
    }

    override fun openOnboarding(activity: Activity) {
        startActivityWithTransition(activity, onBoardingIntentProvider.createIntent(activity))
    }

    override fun openMain(activity: Activity) {
        startActivityWithTransition(activity, Intent(activity, MainActivity::class.java))
    }

    /**
     * Call this from the activity being left: the transition is applied to it, and finish removes
     * it so Back does not return to it.
     */
    fun startActivityWithTransition(original: Activity, newIntent: Intent) {
        original.startActivity(newIntent)

        // A right-to-left default locale gets the back animation pair instead of the forward one.
        if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
            original.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)

        } else {
            original.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        original.finish()
    }

}
