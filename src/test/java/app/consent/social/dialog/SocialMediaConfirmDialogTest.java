/*
 * Runs the graph's social media consent action on a bare FragmentActivity host, with the remote
 * config server up for the class, and finds the dialog it shows in the host's fragment manager
 * under the tag "SocialMediaConsentConfirmDialog". ask initializes the consent manager first, then
 * runs the action with a continuation that adds an entry to signUps. Each test presses one of the
 * dialog's buttons and then checks whether that continuation ran and what isSynchronous reports.
 */
package app.consent.social.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.di.AppComponent;
import app.fragment.sync.FragmentAction;

/**
 * The social media consent question that the Facebook sign-up's action (the graph's
 * socialMediaConsentProvider, RegisterFragment.facebookLoginHelper) asks while consent is missing:
 * accepting grants it and goes on to the sign-up, declining stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaConfirmDialogTest {
    private final AppComponent component =
            (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).getComponent();
    /**
     * JUnit makes a new test instance for each test, so each test gets its own host activity and
     * an empty signUps list.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> signUps = new ArrayList<>();

    @BeforeClass
    public static void remoteConfig() throws Exception {
        MainScreen.startRemoteConfig();
    }

    @AfterClass
    public static void noRemoteConfig() throws Exception {
        MainScreen.stopRemoteConfig();
    }

    private AlertDialog ask(FragmentAction facebookLoginHelper) {
        // the consent start copies the remote config (the consent platform on) into the app's config
        component.consentManager.get().initialize().blockingAwait();
        // The lambda is the continuation that stands for the sign-up; an entry in signUps is the
        // only sign that the action went on past the dialog.
        facebookLoginHelper.run(host.getSupportFragmentManager(), () -> signUps.add("facebook"));
        // Idling the main looper lets the fragment transaction that adds the dialog finish, so the
        // lookup by tag below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        SocialMediaConfirmDialog dialog = (SocialMediaConfirmDialog) host.getSupportFragmentManager()
                .findFragmentByTag("SocialMediaConsentConfirmDialog");
        // requireDialog throws when the fragment has no dialog, so a dialog that was never shown
        // fails here instead of at the button press.
        return (AlertDialog) dialog.requireDialog();
    }

    @Test
    public void acceptingGrantsTheConsentAndGoesOnToTheSignUp() throws InterruptedException {
        FragmentAction facebookLoginHelper = component.socialMediaConsentProvider.get();
        ask(facebookLoginHelper).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 100 times with 50 ms sleeps, about 5 seconds in all, because the
        // continuation after accepting may arrive asynchronously; each pass idles the main looper
        // so work posted back to it runs.
        for (int tries = 0; tries < 100 && signUps.isEmpty(); tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("facebook"), signUps);
        assertTrue(facebookLoginHelper.isSynchronous());
    }

    @Test
    public void decliningStopsBeforeTheSignUp() {
        FragmentAction facebookLoginHelper = component.socialMediaConsentProvider.get();
        ask(facebookLoginHelper).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Running posted work before the check makes sure an empty list means the continuation was
        // not run, rather than that it had not run yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(signUps.isEmpty());
        assertFalse(facebookLoginHelper.isSynchronous());
    }
}
