/*
 * Click handler for the onboarding continue button: it logs an Onboarding/Continue event, disables
 * the button and opens the tutorial.
 */
package app.session;

import android.view.View;

import com.evtedor.livescores.presentation.views.activities.TutorialActivity;

public final class TutorialContinueClickListener implements View.OnClickListener {
    public final TutorialActivity activity;

    public TutorialContinueClickListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity tutorialActivity = this.activity;
        tutorialActivity.analyticsTracker.onShowOverlay("Onboarding", "Continue", false);
        // The button is made unclickable and disabled before navigation, so repeated taps cannot
        // log the event or open the tutorial again.
        tutorialActivity.continueButton.setClickable(false);
        tutorialActivity.continueButton.setEnabled(false);
        tutorialActivity.navigator.openTutorial(tutorialActivity);
    }
}
