/*
 * Checks that one refresh of the custom info updater hands the push settings handler a JSON object
 * holding the favourite attribute plus the locale and advertising id values. Each collaborator is
 * an inline fake: the handler only records what apply receives, the attribute writes one team
 * list, and the locale and id stores return fixed strings.
 */
package app.notifications.custom;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.ads.id.AdvertisingIdStore;
import app.favourite.attributes.CustomAttribute;
import app.favourite.attributes.SettingsHandler;
import app.locale.LocaleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomInfoUpdaterTest {

    @Test
    public void aRefreshSendsTheFavouriteAttributesWithLocaleAndAdvertisingId() throws JSONException {
        // Collects every object passed to apply; the test reads only the first.
        List<JSONObject> sent = new ArrayList<>();
        SettingsHandler<JSONObject> pushManager = new SettingsHandler<JSONObject>() {
            @Override
            public void init(Context context) {
            }

            @Override
            public void load(Context context) {
            }

            @Override
            public void save() {
            }

            @Override
            public void apply(JSONObject settings) {
                sent.add(settings);
            }

            @Override
            public void reset() {
            }
        };
        // Writes one team uid under string_favoriteTeam through the inherited putList, and the
        // assertion reads it back as a JSON array.
        CustomAttribute favouriteTeams = new CustomAttribute() {
            @Override
            public void apply(JSONObject custom) {
                putList(custom, "string_favoriteTeam", Collections.singletonList("t-1"));
            }
        };
        LocaleProvider locale = new LocaleProvider() {
            @Override
            public String getRealCountry() {
                // "be" here and "nl" from getCountry2 differ, so swapping the real country and
                // country keys would fail the test.
                return "be";
            }

            @Override
            public void setCurrentLocation(String location) {
            }

            @Override
            public String getCountry2() {
                return "nl";
            }

            @Override
            public String getLanguage() {
                return "nl";
            }
        };
        AdvertisingIdStore advertisingIds = new AdvertisingIdStore() {
            @Override
            public void saveId(String advertisingId) {
            }

            @Override
            public String getId() {
                return "ad-1";
            }
        };

        // The second argument supplies the list of attributes, here just the team one.
        new CustomInfoUpdater(locale, () -> Collections.singletonList(favouriteTeams), pushManager, advertisingIds).refresh();

        // Throws IndexOutOfBoundsException if refresh never reached apply.
        JSONObject attributes = sent.get(0);
        assertEquals("t-1", attributes.getJSONArray("string_favoriteTeam").getString(0));
        assertEquals("nl", attributes.getString("string_country"));
        assertEquals("be", attributes.getString("string_real_country"));
        assertEquals("ad-1", attributes.getString("string_advertising_id"));
        // No fake supplies "1", so this value comes from the updater itself.
        assertEquals("1", attributes.getString("string_middleware"));
    }
}
