/*
 * Builds a ForcedUpdateManager with its real config provider and skip storage over a fixed
 * configuration. The locale proxy answers "nl" to every call, the clock can be set, and the event
 * tracker proxy records each call. The host is bound to a fresh activity's fragment manager and
 * the dialog, if any, is looked up by tag. Tests check the text, buttons and skip behaviour for
 * three app versions.
 */
package app.forcedupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtedor.livescores.data.entities.shared.forced.update.ForcedAppUpdateConfiguration;
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateConfig;
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateCriteria;
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateDescription;
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateDescriptionItem;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.nakko.android.voetbalzone.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.tracking.EventTracker;
import app.config3.ConfigHolder;
import app.consent.host.ConsentDialogHost;
import app.forcedupdate.config.UpdateConfigProvider;
import app.forcedupdate.config.UpdateConfigProviderImpl_Factory;
import app.forcedupdate.config.storage.UpdateSkipStorageImpl_Factory;
import app.forcedupdate.config.storage.UpdateSkipStorage;
import app.locale.LocaleProvider;
import app.model.ApplicationFields;
import app.preferences.SharedPreferenceStore;
import app.time.TimeProvider;
import app.time.elapsed.ElapsedTimeCalculator;
import app.update.factory.PresenterFactory;

@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateDialogTest {

    /**
     * Each tracker call lands here as its method name and its first two arguments.
     */
    private final List<String> tracked = new ArrayList<>();
    /**
     * Read by the clock on every call, so a test can move time after the host is built.
     */
    private long skipClock = System.currentTimeMillis();

    private ConsentDialogHost host(int versionCode, int sdkInt) {
        // The tests expect version 10 to be offered the optional update, version 3 the necessary
        // one and version 25 neither. The description lists hold the optional text in two
        // languages and the necessary text in one.
        ForcedAppUpdateConfiguration updates = new ForcedAppUpdateConfiguration(new UpdateCriteria(List.of(), 20),
                new UpdateCriteria(List.of(3), 0), new UpdateConfig(7, 24),
                new UpdateDescription(List.of(new UpdateDescriptionItem("en", "Please update"), new UpdateDescriptionItem("nl", "Werk bij")),
                        List.of(new UpdateDescriptionItem("en", "Too old"))));
        Config config = new Config.Builder().forceAppUpdateConfiguration(updates).build();
        ConfigHolder holder = new ConfigHolder() {
            @Override
            public Config getConfig() {
                return config;
            }

            @Override
            public void setConfig(Config value) {
            }
        };
        LocaleProvider locale = (LocaleProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LocaleProvider.class},
                (proxy, method, args) -> "nl");
        TimeProvider clock = new TimeProvider() {
            @Override
            public long currentTimeMillis() {
                return skipClock;
            }

            @Override
            public DateTime nowUtc() {
                return new DateTime(skipClock);
            }
        };
        // Each get may build a new storage, but all wrap the same "update" preferences and clock,
        // so a skip written through the manager is visible to the config provider.
        UpdateSkipStorageImpl_Factory storage = new UpdateSkipStorageImpl_Factory(() -> new SharedPreferenceStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("update", Context.MODE_PRIVATE)), () -> clock);
        // The application fields carry the version code under test, and the nested lambda supplies
        // sdkInt as the system level.
        UpdateConfigProviderImpl_Factory updateConfig = new UpdateConfigProviderImpl_Factory(() -> holder,
                () -> new ApplicationFields("Livescores", "app", "1.0", versionCode), RuntimeEnvironment::getApplication,
                () -> locale, () -> () -> sdkInt, () -> (UpdateSkipStorage) storage.get(), ElapsedTimeCalculator::new);
        EventTracker tracker = (EventTracker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{EventTracker.class},
                (proxy, method, args) -> tracked.add(method.getName() + " " + args[0] + " " + args[1]));
        // The presenter factory yields null for any activity.
        return (ConsentDialogHost) new ForcedUpdateManager_Factory(() -> (UpdateConfigProvider) updateConfig.get(),
                () -> (PresenterFactory) activity -> null, () -> (UpdateSkipStorage) storage.get(), () -> tracker).get();
    }

    private View shownDialog(ConsentDialogHost host) {
        FragmentManager fragments = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        // Binding may post fragment work to the main looper; idling it runs that work before the
        // lookup.
        host.bindManager(fragments);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = fragments.findFragmentByTag("in_app_update_dialog");
        // null means no dialog was added.
        return dialog == null ? null : dialog.requireView();
    }

    @Test
    public void anOptionalUpdateIsOfferedInTheAppLanguageUntilSkippedThenMutedForAWeek() {
        ConsentDialogHost host = host(10, 30);
        // Version 10 on a recent system is ready before anything is shown.
        assertTrue(host.isReady());
        View dialog = shownDialog(host);

        // Dutch text is chosen because the locale proxy answers "nl".
        assertEquals("Werk bij", ((TextView) dialog.findViewById(R.id.forced_update_text_view_description)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.forced_update_skip).getVisibility());
        // Showing the dialog is tracked once, with the kind of update and the shown text.
        assertEquals(List.of("trackAppUpdate optional Werk bij"), tracked);

        // Dismissing writes the skip through the shared storage, after which the host is expected
        // not to be ready.
        host.dismissDialog();
        assertFalse(host.isReady());

        skipClock -= TimeUnit.DAYS.toMillis(8);
        host.dismissDialog();
        assertTrue(host.isReady());
    }

    @Test
    public void aNecessaryUpdateTooNewForTheSystemOnlyExplainsWhy() {
        // Version 3 matches the necessary criteria, and the system level 21 is passed in place of
        // 30.
        View dialog = shownDialog(host(3, 21));

        // Only an "en" item exists for this text, yet it is expected under the "nl" locale.
        assertEquals("Too old", ((TextView) dialog.findViewById(R.id.forced_update_text_view_description)).getText().toString());
        assertEquals("OK", ((Button) dialog.findViewById(R.id.forced_update_button)).getText().toString());
        // A necessary update offers no skip.
        assertEquals(View.GONE, dialog.findViewById(R.id.forced_update_skip).getVisibility());
    }

    @Test
    public void anUntargetedVersionGetsNoDialog() {
        ConsentDialogHost host = host(25, 30);

        // Version 25 is expected to produce no dialog and no tracking.
        assertFalse(host.isReady());
        assertNull(shownDialog(host));
        assertTrue(tracked.isEmpty());
    }
}
