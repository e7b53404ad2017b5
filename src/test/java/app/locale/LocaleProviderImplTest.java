/*
 * Checks how LocaleProviderImpl picks the language, the content country and the real country from
 * the JVM default locale, a Config the tests edit in place, and a consent provider whose flag the
 * tests flip. The provider reads Robolectric shared preferences named "locale", so a stored
 * location lasts for the test that stored it. Each test changes Locale.getDefault(), and
 * restoreLocale puts back the locale captured when the test instance was built.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtedor.livescores.domain.capabilities.config.Config;

import java.util.Locale;

import app.ads2.ConsentStatusProvider;
import app.config3.ConfigHolder;
import app.datetime.Country;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleProviderImplTest {

    /**
     * Captured when each test instance is built, before any test sets its own locale, so
     * restoreLocale can undo the change and no later test inherits "de" or "fr".
     */
    private final Locale deviceLocale = Locale.getDefault();
    /**
     * The holder hands out this same object on every call, so a field a test sets here is what the
     * provider reads next.
     */
    private final Config config = new Config.Builder().build();
    private boolean consentGiven;

    private final LocaleProviderImpl provider = new LocaleProviderImpl(
            RuntimeEnvironment.getApplication().getSharedPreferences("locale", Context.MODE_PRIVATE),
            new ConfigHolder() {
                @Override
                public Config getConfig() {
                    return config;
                }

                @Override
                public void setConfig(Config newConfig) {
                }
            },
            new ConsentStatusProvider() {
                @Override
                public boolean isConsentGiven() {
                    // Read on every call, so flipping consentGiven partway through a test changes
                    // the provider's answer at once.
                    return consentGiven;
                }

                @Override
                public Country getConsentInfo() {
                    return new Country("uuid-nl", "nl");
                }
            });

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void theDeviceLanguageIsUsedWhenTheConfigListsIt() {
        Locale.setDefault(new Locale("de", "DE"));
        // The list has "DE" in upper case, and the test still expects the device's language back
        // in lower case as "de".
        config.CompatibleLanguages = "en,DE";

        assertEquals("de", provider.getLanguage());
    }

    @Test
    public void anUnlistedDeviceCountryFallsBackToTheDefaultOrXx() {
        Locale.setDefault(new Locale("fr", "FR"));
        config.CompatibleCountries = "nl,be";

        // "fr" is not in "nl,be" and no DefaultCountry is set, so "xx" is expected; once
        // DefaultCountry is "nl", that value is returned instead.
        assertEquals("xx", provider.getCountry2());
        config.DefaultCountry = "nl";
        assertEquals("nl", provider.getCountry2());
    }

    @Test
    public void theStoredLocationCountsOnlyWithoutConsent() {
        provider.setCurrentLocation("BE");
        assertEquals("be", provider.getRealCountry());

        consentGiven = true;
        // With consent given, the consent info's "nl" replaces the stored "be".
        assertEquals("nl", provider.getRealCountry());
    }
}
