/*
 * Robolectric tests of the launcher activity as the app's graph builds it. Each test first removes
 * the active network so every start is offline. One test polls the main looper until the retry
 * dialog appears, one drives the splash to its end to see which screen starts next, and one reads
 * the launch count from the preference store of the app component. The version code that the count
 * depends on is set directly in the LIVESCORES_APP preferences.
 */
package com.evtedor.livescores.presentation.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.nakko.android.voetbalzone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.mapper.GeoLocationService;
import app.di.AppComponent;
import app.preferences.PreferenceStore;
import app.session.FirstLaunchPresenter;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainActivity;
import network.ConnectivityChecker;

/**
 * The launcher: SplashActivity is injected by the application's graph, asks for the start-up
 * config and, without a network, offers to retry instead of going on. Each start counts a launch.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityStartTest {

    @Test
    public void offlineStartShowsTheRetryDialogAfterTheConfigStep() throws InterruptedException {
        // A null active network makes the device offline for the activity's connectivity checks.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // setup takes the activity through create, start and resume, which runs injection and
        // starts the config step.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The presenter, tabs provider and network monitor are the graph's concrete types, showing
        // the activity was injected.
        assertTrue(activity.presenter instanceof FirstLaunchPresenter);
        assertTrue(activity.tabsProvider instanceof GeoLocationService);
        assertTrue(activity.networkMonitor instanceof ConnectivityChecker);
        // The config requests answer on a background thread; their consumer goes on on the main one.
        long deadline = System.currentTimeMillis() + 20000;
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null if no dialog came before the deadline; the next assertion then fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog's positive button offers the retry text.
        assertEquals(activity.getString(R.string.splash_retry),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void readySplashOpensTheMainScreenForAReturningUserAndTheOnboardingOnAFirstRun() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline as in the other tests; the splash is then finished by hand below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity returning = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After showTitle, finishing starts MainActivity and closes the splash.
        returning.showTitle();
        returning.finishSplash();
        Intent main = shadowOf(returning).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(returning.isFinishing());
        // Finishing also records that the app has been launched.
        assertTrue(returning.dataManager.hasBeenLaunched());

        SplashActivity firstRun = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After showSummary, finishing starts TutorialActivity instead.
        firstRun.showSummary();
        firstRun.finishSplash();
        assertEquals(TutorialActivity.class.getName(), shadowOf(firstRun).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachStartCountsALaunchAndANewVersionCountsAfresh() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The same store the activity writes to, taken from the application's component.
        PreferenceStore store = ((AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent).preferenceStoreProvider.get();

        // Two starts give a count of 2, as each test starts from empty preferences.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(Integer.valueOf(2), store.getInt("launch_count"));

        // A stored version code that differs from the running one makes the next start count anew.
        RuntimeEnvironment.getApplication().getSharedPreferences("LIVESCORES_APP", 0).edit()
                .putString("current_version_code", "an older version").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The count restarts at 1 for the new version rather than going on to 3.
        assertEquals(Integer.valueOf(1), store.getInt("launch_count"));

        // a release before this one of the same version name, 4.4.7, is another version too
        RuntimeEnvironment.getApplication().getSharedPreferences("LIVESCORES_APP", 0).edit()
                .putString("current_version_code", "4.4.7").commit();
        // The count is 1 again after this start, so 4.4.7 was treated as a different version.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(Integer.valueOf(1), store.getInt("launch_count"));
    }
}
