/*
 * Builds a Config from RemoteConfigSource over a DefaultAppConfig and checks the values it holds
 * when no remote values are set: an empty banner unit id, no betting banner reload, a matches-list
 * refresh value of 60 and no bottom-tab competitions. It then hands that exact config to
 * ConfigInterstitialFlags through an anonymous ConfigHolder whose setConfig does nothing, so
 * nothing can replace it during the check.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads.interstitial2.ConfigInterstitialFlags;
import app.config.model.DefaultAppConfig;
import app.config3.ConfigHolder;

import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.betting.E2WidgetReloadType;

import org.junit.Test;

public class RemoteConfigSourceTest {

    @Test
    public void remoteValuesThatAreLeftOutKeepTheTypedDefaults() {
        final Config config = new RemoteConfigSource(new DefaultAppConfig()).getConfig();

        assertEquals("", config.DfpMatchBannerUnitId);
        assertEquals(E2WidgetReloadType.NONE, config.BettingBannerReloadType);
        assertEquals(60, config.LiveScoreRefreshFrequency.getMatchesList());
        assertTrue(config.BottomTabCompetitions.isEmpty());
        // Interstitials stay on while the configuration does not switch them off.
        ConfigInterstitialFlags flags = new ConfigInterstitialFlags(new ConfigHolder() {
            @Override
            public Config getConfig() {
                return config;
            }

            @Override
            public void setConfig(Config newConfig) {
            }
        });
        assertTrue(flags.isInterstitialEnabled());
    }
}
