/*
 * Checks that ConfigManager writes a configuration to the "config" shared preferences and that a
 * newly created manager reads it back on initialize, and that an unreadable stored value gives
 * Config.EMPTY_CONFIG. Every manager in a test is built over the same preferences, with one
 * JsonConverter passed in both converter slots and an ad listener that does nothing, so building a
 * second manager stands in for an app restart.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.provider.JsonConverter;
import app.logging.PageAdListener;
import app.setup.ErrorHandler;

import com.evtedor.livescores.data.entities.football.betting.BettingPartners;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.google.gson.Gson;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("config", Context.MODE_PRIVATE);
    /**
     * The error handler swallows whatever is reported to it, so the test sees only the manager's
     * outcome, not the converter's errors.
     */
    private final JsonConverter json = new JsonConverter(new ErrorHandler() {
        @Override
        public void onError(Throwable throwable) {
        }
    }, new Gson());
    private final PageAdListener logger = new PageAdListener() {
        @Override
        public void requestAd(String page, Function0<String> adUnitProvider) {
        }

        @Override
        public void loadAd(String page, String adUnitId) {
        }
    };

    /**
     * Each call builds a fresh manager over the same preferences, so what one manager wrote is all
     * a later one can start from.
     */
    private ConfigManager newManager() {
        return new ConfigManager(preferences, json, json, null, logger);
    }

    @Test
    public void aConfigSetOnceIsReadBackAfterARestart() {
        Config config = new Config.Builder()
                .dfpMatchBannerUnitId("/match/banner")
                .bettingPartners(Collections.singletonList(new BettingPartners(12, "Bookie")))
                .build();
        // The config is set on one manager and read from another, so the values can only reach the
        // second through the stored preferences.
        newManager().setConfig(config);

        ConfigManager restarted = newManager();
        restarted.initialize(RuntimeEnvironment.getApplication());

        assertEquals("/match/banner", restarted.getConfig().DfpMatchBannerUnitId);
        assertEquals(12, restarted.getConfig().bettingPartnerList.get(0).id);
        assertEquals("Bookie", restarted.getConfig().bettingPartnerList.get(0).name);
    }

    @Test
    public void aStoredConfigThatCannotBeReadGivesTheEmptyConfig() {
        // commit writes synchronously before the manager is built, so initialize sees the
        // malformed JSON under the key the test expects it to read.
        preferences.edit().putString("app_config", "{not json").commit();

        ConfigManager manager = newManager();
        manager.initialize(RuntimeEnvironment.getApplication());

        // assertSame demands the shared EMPTY_CONFIG instance itself, not an equal copy.
        assertSame(Config.EMPTY_CONFIG, manager.getConfig());
    }
}
