/*
 * Builds the onboarding intent with the same factory the splash uses and runs two separate
 * TutorialActivity instances from it, one for each button. Each click is expected to disable its
 * button at once and to start the next screen. Only the continue path is also checked for
 * finishing the tutorial.
 */
package com.evtedor.livescores.presentation.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.TutorialIntentFactory;
import com.evtedor.livescores.MainActivity;

/**
 * The onboarding of a first launch, started as the splash starts it (TutorialIntentFactory):
 * Continue goes on to the pickers, Dismiss to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void theFirstPageGoesOnToThePickersOrSkipsToTheMainScreen() {
        Intent onboarding = new TutorialIntentFactory().createIntent(RuntimeEnvironment.getApplication());
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, onboarding).setup().get();
        // The expected label is read from the string resource, so a change of wording in the
        // resource does not break the check.
        assertEquals(tutorial.getString(R.string.onboarding_continue), tutorial.continueButton.getText().toString());

        tutorial.continueButton.performClick();
        assertFalse(tutorial.continueButton.isEnabled());
        assertEquals(TutorialPickUpActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());

        // A fresh activity is built from the same intent because the first one is already
        // finishing.
        TutorialActivity skipped = Robolectric.buildActivity(TutorialActivity.class, onboarding).setup().get();
        skipped.dismissButton.performClick();
        assertFalse(skipped.dismissButton.isEnabled());
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
    }
}
