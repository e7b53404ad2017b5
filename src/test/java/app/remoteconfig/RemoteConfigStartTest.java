package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config3.ConfigHolder;
import app.di.AppComponent;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.domain.capabilities.config.Config;

/**
 * The remote config: the consent start copies the typed remote config (its defaults, then what
 * fetch and activate bring) once into the config the screens read. The defaults hold no key, so
 * every value keeps the typed config's own default.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStartTest {

    @Test
    public void theConsentStartPutsTheTypedRemoteConfigIntoTheAppsConfigOnce() {
        AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        ConfigHolder holder = component.configHolderProvider.get();
        Config before = holder.getConfig();

        component.consentManager.get().initialize().blockingAwait();
        Config remote = holder.getConfig();
        assertNotSame(before, remote);
        assertEquals("", remote.DfpInterstitialUnitId);
        assertEquals(new Config.Builder().build().forceAppUpdateConfiguration, remote.forceAppUpdateConfiguration);

        component.consentManager.get().initialize().blockingAwait();
        assertSame(remote, holder.getConfig());
    }
}
