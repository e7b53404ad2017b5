/*
 * Runs under Robolectric against the application's own dependency graph. It checks that isLoggedIn
 * on the settings object follows the status of the session last saved: false with no session, true
 * after an "online" save, and false again once the same session is saved as "offline".
 */
package app.modules.provider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltera.vbz.user.domain.capabilities.login.VbzSessionContent;
import com.evtedor.livescores.Livescores;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppComponent;
import app.vbz.login.model.VbzLoginProvider;

/**
 * The app settings the graph hands the screens read the login from the app's session store.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsLoginTest {

    @Test
    public void aUserCountsAsLoggedInOnlyWhileTheStoreHoldsAnOnlineSession() {
        // The graph is the public appComponent field of the running application, so both providers
        // used below come from one graph.
        AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        assertFalse(component.appSettingsProvider.get().isLoggedIn());

        // The two saves below differ only in their second argument, so the later flip back comes
        // from the status alone and not from a new id or user.
        component.analyticsTrackerProvider2.get().saveSession(new VbzSessionContent("s-1", "online", "7", "jan", "", "", "", "",
                VbzLoginProvider.CREDENTIALS));
        // Each check asks the provider again instead of keeping one settings object between saves.
        assertTrue(component.appSettingsProvider.get().isLoggedIn());

        component.analyticsTrackerProvider2.get().saveSession(new VbzSessionContent("s-1", "offline", "7", "jan", "", "", "", "",
                VbzLoginProvider.CREDENTIALS));
        assertFalse(component.appSettingsProvider.get().isLoggedIn());
    }
}
