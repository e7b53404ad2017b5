/*
 * Checks that the advertising state reads its answers from the shared "LIVESCORES_APP" preferences
 * each time it is asked. The state is built over the same preferences instance the test writes to,
 * so the test changes its inputs directly. Each test stores ISO timestamps set a given number of
 * minutes in the past and checks how the answer changes as the stored moment gets older.
 */
package app.ads2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsPreferencesTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
    // built as the graph builds it
    private final AdvertisingState state = (AdvertisingState) new PreferencesDelegateFactory(
            () -> (AppPreferences) new AppPreferencesFactory(() -> prefs).get()).get();

    private void store(String key, int minutesAgo) {
        // Stores now minus the given minutes as DateTime.toString() text. commit() writes
        // synchronously, so the very next assertion already sees the new value.
        prefs.edit().putString(key, DateTime.now().minusMinutes(minutesAgo).toString()).commit();
    }

    @Test
    public void adsCountAsBlockedForFifteenMinutesAfterABlockOrWhileTheFlagIsSet() {
        assertFalse(state.isTrackingAllowed());
        // A block 10 minutes ago falls inside the window, and 20 minutes ago falls outside it.
        store("Ads_Last_blocked_Date", 10);
        assertTrue(state.isTrackingAllowed());
        store("Ads_Last_blocked_Date", 20);
        assertFalse(state.isTrackingAllowed());

        // The flag alone turns the answer back to true, even though the 20-minute-old block date
        // is still stored.
        prefs.edit().putBoolean("prefs_ads_blocked", true).commit();
        assertTrue(state.isTrackingAllowed());
    }

    @Test
    public void adTestingLastsTwoHours() {
        assertFalse(state.isPersonalizedAdsAllowed());
        // 60 minutes ago is within the two hours (120 minutes), and 130 minutes ago is past them.
        store("ad_testing", 60);
        assertTrue(state.isPersonalizedAdsAllowed());
        store("ad_testing", 130);
        assertFalse(state.isPersonalizedAdsAllowed());
    }
}
