/*
 * Checks that the interstitial flags object, built through ConfigInterstitialFlags_Factory over a
 * fixed ConfigHolder, takes its interstitial and overlay switches from that config.
 */
package app.ads.interstitial2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.config3.ConfigHolder;
import com.evtedor.livescores.domain.capabilities.config.Config;

public class InterstitialFlagsTest {

    /**
     * JUnit makes a new test instance for each test method, so a config changed in one test starts
     * fresh in the next.
     */
    private final Config config = new Config.Builder().build();

    private final ConfigHolder holder = new ConfigHolder() {
        @Override
        public Config getConfig() {
            return config;
        }

        @Override
        public void setConfig(Config ignored) {
        }
    };

    // built as the graph builds it
    private final InterstitialFlags flags = (InterstitialFlags) new ConfigInterstitialFlags_Factory(() -> holder).get();

    @Test
    public void switchesMissingFromTheConfigCountAsOn() {
        assertTrue(flags.isInterstitialEnabled());
        assertTrue(flags.isInstantInterstitialEnabled());
        assertTrue(flags.isOverlayEnabled());
    }

    @Test
    public void eachSwitchFollowsItsOwnConfigValue() {
        // The holder returns this same config object, so values set after flags was built are
        // still seen. The asserts therefore show that flags read the config on each call.
        config.OverlayEnabled = false;
        config.InterstitialEnabled = true;

        assertFalse(flags.isOverlayEnabled());
        assertTrue(flags.isInterstitialEnabled());
        // InstantInterstitialEnabled is never set here, so it stays on while the other switches
        // change.
        assertTrue(flags.isInstantInterstitialEnabled());
    }
}
