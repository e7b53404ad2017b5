/*
 * Drives the settings tab to the register screen and through a cancelled Facebook sign-in, using
 * MainScreen to open screens and to wait. registeredCallbacks reads the SDK callback manager's
 * private callbacks map, which tells the test when the app's sign-in callback is in place. The
 * cancel is delivered only once that map is non-empty, and the test then waits for the error
 * toast.
 */
package app.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.facebook.FacebookActivity;
import com.facebook.internal.CallbackManagerImpl;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.settings.ui.SettingsFragment;
import app.tabs.model.TabFragmentType;
import h.n.i.b2.d.w.y.login.rows.LoginRowDelegate;

/**
 * Signing up with Facebook from the settings tab's log-in card: the register screen starts the
 * Facebook sign-in (FacebookActivity); a sign-in that does not complete takes the app's cancel
 * path and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignUpTest {

    /**
     * Reads CallbackManagerImpl's callbacks field by reflection; a missing field or denied access
     * fails the test as an AssertionError rather than a checked exception.
     */
    private static Map<?, ?> registeredCallbacks(RegisterFragment register) {
        try {
            Field callbacks = CallbackManagerImpl.class.getDeclaredField("callbacks");
            callbacks.setAccessible(true);
            return (Map<?, ?>) callbacks.get(register.facebookSdkHolder.callbackManager);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theFacebookButtonStartsTheSignInAndACancelKeepsTheRegisterScreen() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        RecyclerView list = main.find(SettingsFragment.class).recyclerView;
        // Measuring and laying out the list makes it bind its rows; adapter position 0 must then
        // hold the log-in row for the cast below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ((LoginRowDelegate.LoginViewHolder) list.findViewHolderForAdapterPosition(0)).registerButton.performClick();
        MainScreen.idle();
        RegisterFragment register = main.find(RegisterFragment.class);

        register.facebookButton.performClick();
        // The button is checked by the activity it starts for result, read from the shadow's
        // record of started activities.
        Intent signIn = shadowOf(main.activity).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), signIn.getComponent().getClassName());

        // The app's sign-in callback is registered on a work thread; the sign-in ends once it is.
        MainScreen.await(() -> !registeredCallbacks(register).isEmpty());
        // A cancelled result with no data intent is fed back to the same activity for the intent
        // it started.
        shadowOf(main.activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        MainScreen.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(register.getString(com.nornera.dependency.ads.R.string.error_general), ShadowToast.getTextOfLatestToast());
        assertNotNull(main.find(RegisterFragment.class));
    }
}
