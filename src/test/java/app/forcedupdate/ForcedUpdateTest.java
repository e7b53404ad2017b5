/*
 * The first test uses the remote config fetched during start-up. The others overwrite the held
 * config's forceAppUpdateConfiguration through configure. They then read the result from the
 * graph's UpdateConfigProvider or from a newly built MainActivity. mainScreensUpdateDialog sets up
 * a fresh activity on each call and looks up the dialog by its tag, so the dialog follows whatever
 * configure set last.
 */
package app.forcedupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.nakko.android.voetbalzone.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.consent.state2.ConsentCategory;
import app.di.AppComponent;
import app.forcedupdate.config.UpdateConfigProvider;
import app.update.dialog.InAppUpdateDialogFragment;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.data.entities.shared.forced.update.ForcedAppUpdateConfiguration;
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateConfig;
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateCriteria;
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateDescription;
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateDescriptionItem;

/**
 * The forced and in-app update of the remote config: from the start, the main screen shows the
 * dialog of the remote config's mandatory update of this version (4471), which cannot be dismissed;
 * an optional one is skipped for a while; the update type follows the
 * targeted versions and the system version.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    /**
     * Criteria with an empty version list and 0, used here for whichever slot targets nothing.
     */
    private static final UpdateCriteria NONE = new UpdateCriteria(List.of(), 0);
    private static final UpdateCriteria THIS_VERSION = new UpdateCriteria(List.of(4471), 0);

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

    /**
     * The application's graph, which supplies both the config holder and the update provider.
     */
    private final AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;

    /**
     * Replaces the whole update configuration on the held Config: UpdateConfig gets 7 and the
     * given minimal system version, and the description has one item for "nl".
     */
    private void configure(UpdateCriteria optional, UpdateCriteria necessary, int minimalSystemVersion) {
        component.configHolderProvider.get().getConfig().forceAppUpdateConfiguration = new ForcedAppUpdateConfiguration(optional,
                necessary, new UpdateConfig(7, minimalSystemVersion),
                new UpdateDescription(List.of(new UpdateDescriptionItem("nl", "Een nieuwe versie")), null));
    }

    private InAppUpdateDialogFragment mainScreensUpdateDialog() {
        // setup() runs the activity through create, start and resume before the lookup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // findFragmentByTag gives null when no fragment has this tag.
        return (InAppUpdateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("in_app_update_dialog");
    }

    @Test
    public void fromTheStartTheRemoteConfigsMandatoryUpdateOfThisVersionCannotBeDismissed() throws InterruptedException {
        // the start: the splash's consent step copies the remote config (this version must update)
        MainScreen.startUp();

        // There is no configure call here, so the dialog comes from the config that start-up
        // fetched.
        InAppUpdateDialogFragment dialog = mainScreensUpdateDialog();

        assertFalse(dialog.isCancelable());
        // The skip control is gone for a mandatory update, and the dialog is not cancelable, so it
        // cannot be closed.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.forced_update_skip).getVisibility());
        assertTrue(MainScreen.shows(dialog.requireView(), "Een nieuwe versie staat klaar."));
    }

    @Test
    public void anOptionalUpdateIsSkippedFromTheDialogForAWhile() {
        configure(new UpdateCriteria(List.of(), 4472), NONE, 21);
        InAppUpdateDialogFragment dialog = mainScreensUpdateDialog();
        assertTrue(dialog.isCancelable());

        dialog.requireView().findViewById(R.id.forced_update_skip).performClick();
        // Idling the main looper runs the work the skip click posted before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isAdded());
        // The same config gives OPTIONAL in the next test; after the skip the provider reports
        // MUTED.
        assertEquals(ConsentCategory.MUTED, component.updateConfigProvider.get().getUpdateType());
    }

    @Test
    public void theUpdateTypeFollowsTheTargetedVersionsAndTheSystem() {
        UpdateConfigProvider update = component.updateConfigProvider.get();
        configure(NONE, NONE, 21);
        // With no version targeted, no update is needed.
        assertEquals(ConsentCategory.NOT_NEEDED, update.getUpdateType());
        configure(new UpdateCriteria(List.of(), 4472), NONE, 21);
        // The optional criteria alone give OPTIONAL.
        assertEquals(ConsentCategory.OPTIONAL, update.getUpdateType());
        configure(NONE, THIS_VERSION, 99);
        // This version targeted as necessary, with a minimal system version of 99, gives
        // SYSTEM_OUTDATED.
        assertEquals(ConsentCategory.SYSTEM_OUTDATED, update.getUpdateType());
        configure(THIS_VERSION, NONE, 99);
        // The same version targeted as optional, with the same minimum, gives NOT_SUPPORTED
        // instead, so the slot that targets the version changes the result.
        assertEquals(ConsentCategory.NOT_SUPPORTED, update.getUpdateType());
    }
}
