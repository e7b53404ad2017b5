package app.di.composite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import app.di.AppComponent;
import app.preferences.PreferenceStore;
import com.evtedor.livescores.Livescores;

/**
 * The tracking id: the consent start stores one while targeting is allowed (the consent platform
 * is off). (With the platform on and no targeting consent none is kept: ConsentStartTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingIdTest {

    @Test
    public void theConsentStartKeepsATrackingIdWhileTheConsentPlatformIsOff() {
        AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        PreferenceStore store = component.preferenceStoreProvider.get();

        // blockingAwait returns only once the consent start completes, so the id is stored before
        // it is read.
        component.consentManager.get().initialize().blockingAwait();
        String id = store.getString("fc_id");
        // The round trip through UUID.fromString holds only for a canonical lowercase UUID; a null
        // or malformed id throws.
        assertEquals(id, UUID.fromString(id).toString());
    }
}
