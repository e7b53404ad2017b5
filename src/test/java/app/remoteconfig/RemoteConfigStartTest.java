package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.config3.ConfigHolder;
import app.di.AppComponent;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.domain.capabilities.config.Config;

/**
 * The remote config: the graph's Firebase config fetches and activates the values of the data file
 * that livescores.remoteconfig.file names (the tests' remote-config.json, in place of the console's),
 * and the consent start copies them, read by the typed config, once into the config the screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigStartTest {

    @BeforeClass
    public static void remoteValues() {
        // The news URL also becomes the base of the remote templates, as the standings assertion
        // shows.
        System.setProperty("livescores.news.url", "http://127.0.0.1:9/");
        // This path is relative to the working directory the tests run in.
        System.setProperty("livescores.remoteconfig.file", "src/test/resources/servers/remote-config.json");
    }

    @AfterClass
    public static void noRemoteValues() {
        // Cleared so that later tests in the same JVM do not read these values.
        System.clearProperty("livescores.news.url");
        System.clearProperty("livescores.remoteconfig.file");
    }

    @Test
    public void theConsentStartPutsTheFetchedRemoteConfigIntoTheAppsConfigOnce() {
        AppComponent component = (AppComponent) ((Livescores) RuntimeEnvironment.getApplication()).appComponent;
        ConfigHolder holder = component.configHolderProvider.get();
        // The config as it is before the consent start.
        Config before = holder.getConfig();

        component.consentManager.get().initialize().blockingAwait();
        Config remote = holder.getConfig();
        // The first initialize swaps in a new config object built from the remote values.
        assertNotSame(before, remote);
        assertEquals("/6499/example/interstitial", remote.DfpInterstitialUnitId);
        assertTrue(remote.CmpConfig.isEnabled());
        assertEquals(List.of(4471), remote.forceAppUpdateConfiguration.getNecessary().getExplicit());
        assertEquals("http://127.0.0.1:9/html/embed/?uid=%1$s&lang=%2$s", remote.enetTemplates.getCompetitionStandings());
        assertEquals("partner", remote.sponsoredNews.getNewsLane().getService());

        // A second initialize leaves the same instance, so the remote values are copied only once.
        component.consentManager.get().initialize().blockingAwait();
        assertSame(remote, holder.getConfig());
    }
}
