/*
 * Tests the ad display policy against a config whose public fields each test sets, preferences in
 * a Robolectric SharedPreferences file, and one extra banner verifier for the ad unit. The tests
 * cover blocking, the flag-plus-unit rule for banners, fixed and MPU placements, and the home
 * banner verifier that wraps the policy.
 */
package app.ads.placement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdNetworkResolver;
import app.ads.match.HomeAdBannerDisplayVerifier;
import app.ads.placement2.AdPlacement;
import app.ads2.AppPreferences;
import app.ads2.PreferencesDelegate;
import app.config3.ConfigHolder;
import app.core.di.content.match.config.page.PageType;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

@RunWith(RobolectricTestRunner.class)
public class PlacementRulesTest {

    private final Config config = new Config.Builder().build();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);

    /**
     * The holder always returns the same config and ignores setConfig, so field changes made in a
     * test are what the policy reads.
     */
    private final ConfigHolder holder = new ConfigHolder() {
        @Override
        public Config getConfig() {
            return config;
        }

        @Override
        public void setConfig(Config ignored) {
        }
    };
    // the rules read isTrackingAllowed, which is "ads blocked recently"
    private final PreferencesDelegate state = new PreferencesDelegate(new AppPreferences(prefs));
    // as DfpAdsModule binds it: the unit check is the one extra banner verifier
    private final AdDisplayPolicy policy = new AdDisplayPolicy(holder, state,
            Collections.singleton(new AdUnitConfiguredVerifier(holder)));

    @Test
    public void nothingShowsWhileAdsAreBlocked() {
        config.MatchesListBannerEnabled = true;
        config.MatchesListFixedBannerEnabled = true;
        config.MatchesListMpuEnabled = true;
        config.DfpHomeBannerUnitId = "/1/home";
        // With every list flag on and a home unit id set, the home banner is allowed before the
        // block is written.
        assertTrue(policy.canDisplay(AdPlacement.HOME));

        // commit writes synchronously, so the next canDisplay call already sees the blocked state.
        prefs.edit().putBoolean("prefs_ads_blocked", true).commit();

        assertFalse(policy.canDisplay(AdPlacement.HOME));
        assertFalse(policy.canDisplayFixed(AdPlacement.HOME));
        assertFalse(policy.canDisplayMpu(AdPlacement.HOME));
    }

    @Test
    public void aBannerNeedsItsFlagAndAConfiguredUnit() {
        config.MatchExtraBannerEnabled = true;
        // The flag alone is not enough: without a unit id the unit verifier refuses the match
        // extra banner.
        assertFalse(policy.canDisplay(AdPlacement.MATCH_EXTRA));

        config.DfpMatchBannerUnitId = "/1/match";
        assertTrue(policy.canDisplay(AdPlacement.MATCH_EXTRA));

        config.TablesBannerEnabled = true;
        config.DfpTablesBannerUnitId = "/1/tables";
        assertTrue(policy.canDisplay(AdPlacement.TABLE));
        assertFalse(policy.canDisplay(AdPlacement.OTHER));
    }

    @Test
    public void fixedBannersSkipTheUnitCheckAndMpusHaveNoFallbackFlag() {
        config.NewsFixedBannerEnabled = true;
        config.MatchesListExtraMpuEnabled = true;
        config.OtherBannerEnabled = true;

        // The news fixed banner passes without any unit id, so fixed placements skip the unit
        // verifier; SEARCH is refused even with OtherBannerEnabled on.
        assertTrue(policy.canDisplayFixed(AdPlacement.NEWS_LATEST_BANNER));
        assertFalse(policy.canDisplayFixed(AdPlacement.SEARCH));
        assertTrue(policy.canDisplayMpu(AdPlacement.HOME_EXTRA));
        assertTrue(policy.canDisplayMpu(AdPlacement.HOME_INFINITY));
        // HOME_EXTRA and HOME_INFINITY are allowed with the flags above, while SETTINGS is
        // refused, so an MPU placement without its own flag does not fall back to
        // OtherBannerEnabled.
        assertFalse(policy.canDisplayMpu(AdPlacement.SETTINGS));
    }

    @Test
    public void theHomeBannerNeedsAHomeUnitAndTheHomeRule() {
        HomeAdBannerDisplayVerifier home = new HomeAdBannerDisplayVerifier(holder,
                new AdNetworkResolver.DefaultAdNetworkResolver(), policy);
        config.MatchesListBannerEnabled = true;
        // With the list flag on but no home unit id, the home verifier refuses the matches list
        // banner.
        assertFalse(home.canShowBanner(MatchContent.EMPTY, PageType.MATCHES_LIST));

        config.DfpHomeBannerUnitId = "/1/home";
        assertTrue(home.canShowBanner(MatchContent.EMPTY, PageType.MATCHES_LIST));
    }
}
