/*
 * Click handler that takes the user from the tutorial pick-up screen to the main screen; unlike
 * the other tutorial buttons, it logs nothing and leaves itself enabled.
 */
package app.session;

import android.view.View;

import com.evtedor.livescores.presentation.views.activities.TutorialPickUpActivity;

public final class TutorialPickUpClickListener implements View.OnClickListener {
    public final TutorialPickUpActivity activity;

    public TutorialPickUpClickListener(TutorialPickUpActivity tutorialPickUpActivity) {
        this.activity = tutorialPickUpActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialPickUpActivity tutorialPickUpActivity = this.activity;
        tutorialPickUpActivity.navigator.openMain(tutorialPickUpActivity);
    }
}
