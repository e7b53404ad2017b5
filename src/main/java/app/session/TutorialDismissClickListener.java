/*
 * Click handler for the onboarding dismiss button: it logs an Onboarding/Dismiss event, disables
 * the button and opens the main screen.
 */
package app.session;

import android.view.View;

import com.evtedor.livescores.presentation.views.activities.TutorialActivity;

public final class TutorialDismissClickListener implements View.OnClickListener {
    public final TutorialActivity activity;

    public TutorialDismissClickListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity tutorialActivity = this.activity;
        tutorialActivity.analyticsTracker.onShowOverlay("Onboarding", "Dismiss", false);
        // The button is made unclickable and disabled before navigation, so repeated taps cannot
        // log the event or open the main screen again.
        tutorialActivity.dismissButton.setClickable(false);
        tutorialActivity.dismissButton.setEnabled(false);
        tutorialActivity.navigator.openMain(tutorialActivity);
    }
}
