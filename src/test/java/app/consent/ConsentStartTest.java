package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.consent.presentation.OneTrustBannerActivity;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;
import com.evtedor.livescores.presentation.views.activities.TutorialActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.consent.navigation.ConsentStartingPoint;
import app.di.AppComponent;
import app.settings.adapter.SettingsRowDelegate;
import app.settings.ui.SettingsFragment;
import app.tabs.model.TabFragmentType;

/**
 * Consent from the start, on the remote config's values (the consent platform on, shown at a
 * normal launch): a first start goes to the onboarding, which counts the launch; the next start
 * shows the consent SDK's banner, whose dismissal stores the consent (without targeting consent
 * the targeting flag is off and no tracking id is kept) and goes on to the main screen; the
 * settings' privacy row opens the preference centre, whose close finishes back to the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentStartTest {

    /**
     * Reads state from the running app's own object graph, so assertions see what the real
     * start-up stored.
     */
    private final AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;

    /**
     * The feed and remote config servers start once and are shared by both tests.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        MainScreen.startFeed("feed.json");
        MainScreen.startRemoteConfig();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
    }

    @Test
    public void theBannerShowsFromTheSecondStartAndGoesOnToTheMainScreen() throws InterruptedException {
        // The first start goes to the tutorial, and that run is what counts as a launch.
        assertEquals(TutorialActivity.class.getName(), MainScreen.startUp().getComponent().getClassName());

        Intent banner = MainScreen.startUp();
        assertEquals(OneTrustBannerActivity.class.getName(), banner.getComponent().getClassName());
        // Setting up the banner screen is enough for consent to be stored and the main screen
        // started.
        Activity consent = Robolectric.buildActivity(OneTrustBannerActivity.class, banner).setup().get();
        assertTrue(component.userConsentDataStorageProvider.get().hasCompletedConsent());
        // no targeting consent was given: the targeting flag is off and no tracking id is kept
        assertFalse(component.flagSourceProvider.get().isEnabled());
        assertNull(component.preferenceStoreProvider.get().getString("fc_id"));
        assertEquals(MainActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSettingsPrivacyRowOpensThePreferenceCentreAndClosesBackToTheSettings() throws InterruptedException {
        // Both start-ups run first, so consent is settled before the settings are opened.
        MainScreen.startUp();
        Robolectric.buildActivity(OneTrustBannerActivity.class, MainScreen.startUp()).setup();
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        RecyclerView list = main.find(SettingsFragment.class).recyclerView;
        // The exact, very tall height makes the list lay out every row, so the privacy row gets a
        // bound view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View privacy = null;
        // If no CONSENT row is laid out, privacy stays null and the touch below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof SettingsRowDelegate.SettingsRowHolder
                    && ((SettingsRowDelegate.SettingsRowHolder) holder).rowType == SettingsRow.SettingsRowType.CONSENT) {
                privacy = holder.itemView;
            }
        }
        // Earlier start-up intents are cleared, so the next one read is the one the privacy row
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        // A real down/up pair 50 ms apart goes through the row's touch handling, as a tap would.
        privacy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        privacy.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));

        Intent centre = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConsentStartingPoint.SETTINGS, centre.getSerializableExtra("EXTRA_START_POINT"));
        // its close finishes back to the settings: the start-up banner's screen opens no second main screen
        assertTrue(Robolectric.buildActivity(OneTrustBannerActivity.class, centre).setup().get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
