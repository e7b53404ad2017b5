package app.di.composite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import app.di.AppComponent;
import app.preferences.PreferenceStore;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.data.entities.shared.CmpConfig;

/**
 * The tracking id: the consent start stores one while targeting is allowed (the consent platform
 * is off), and it is removed once the platform is on without targeting consent.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingIdTest {

    @Test
    public void theConsentStartKeepsATrackingIdOnlyWhileTargetingIsAllowed() throws InterruptedException {
        AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        PreferenceStore store = component.preferenceStoreProvider.get();

        component.consentManager.get().initialize().blockingAwait();
        String id = store.getString("fc_id");
        assertEquals(id, UUID.fromString(id).toString());

        component.configHolderProvider.get().getConfig().CmpConfig = new CmpConfig(true, true, false, false, false);
        component.flagSourceProvider.get().reset();
        // the consent stream is followed on a background thread and answered on the main one
        long deadline = System.currentTimeMillis() + 20000;
        while (store.getString("fc_id") != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(store.getString("fc_id"));
    }
}
