/*
 * Runs WonderpushNotificationInitializer with recording fakes and returns the calls in the order
 * they happened. The SettingsHandler fake adds each method's name to calls, and the first
 * constructor argument adds "refresh". The AdvertisingState proxy answers only
 * isNotificationFavorite, and the ad logger does nothing.
 */
package app.di.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.ads2.AdvertisingState;
import app.favourite.attributes.SettingsHandler;
import app.logging.PageAdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WonderpushNotificationInitializerTest {

    @Test
    public void allowedNotificationsOptInAndDisallowedOnesAreStopped() {
        // When notifications are allowed the settings are loaded, saved and then refreshed; when
        // they are not, reset replaces save. init and apply are called in neither case.
        assertEquals("[load, save, refresh]", initialize(true).toString());
        assertEquals("[load, reset, refresh]", initialize(false).toString());
    }

    private static List<String> initialize(boolean notificationsAllowed) {
        List<String> calls = new ArrayList<>();
        SettingsHandler<Object> notifications = new SettingsHandler<Object>() {
            @Override
            public void init(Context context) {
                calls.add("init");
            }

            @Override
            public void load(Context context) {
                calls.add("load");
            }

            @Override
            public void save() {
                calls.add("save");
            }

            @Override
            public void apply(Object settings) {
                calls.add("apply");
            }

            @Override
            public void reset() {
                calls.add("reset");
            }
        };
        AdvertisingState preferences = (AdvertisingState) Proxy.newProxyInstance(AdvertisingState.class.getClassLoader(),
                new Class<?>[]{AdvertisingState.class},
                (proxy, method, args) -> method.getName().equals("isNotificationFavorite") ? notificationsAllowed : null);
        PageAdListener logger = new PageAdListener() {
            @Override
            public void requestAd(String page, Function0<String> adUnitProvider) {
            }

            @Override
            public void loadAd(String page, String adUnitId) {
            }
        };
        Application application = RuntimeEnvironment.getApplication();

        // The lambda is the first constructor argument and records "refresh" when it runs.
        new WonderpushNotificationInitializer(() -> calls.add("refresh"), notifications, preferences, logger)
                .initialize(application);
        return calls;
    }
}
