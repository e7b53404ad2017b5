package app.session;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdvertisingState;
import app.config3.ConfigHolder;
import app.data.mapper.GeoLocationService;
import app.di.component.ActivityInitializer;
import app.di.component.AppSettings;
import app.explore.repo.SocketRequest;
import app.explore.repo.TokenRequest;
import app.locale.LocaleProvider;
import app.setup.ErrorHandler;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Base of the app's activities. Its members-injector (AnalyticsMembersInjector, and the start of
 * every activity injector in app/di/factory2) sets the fields below; onCreate has the activity
 * injected through dagger-android before the subclass reads any of them.
 */
public abstract class StartupPresenter extends AppCompatActivity {
    /**
     * Stored app preferences; the token and socket consumers write the start-up answers here.
     */
    @Inject
    public AdvertisingState dataManager;
    /**
     * Receives the failures of the start-up requests.
     */
    @Inject
    public ErrorHandler errorReporter;
    /**
     * Keeps the country the geo-IP service reports.
     */
    @Inject
    public LocaleProvider countryProvider;
    @Inject
    public ConfigHolder analytics;
    @Inject
    public AppSession adNetwork;
    @Inject
    public TokenRequest tokenRequest;
    @Inject
    public SocketRequest socketRequest;
    /**
     * The geo-IP lookup of the current country.
     */
    @Inject
    public GeoLocationService tabsProvider;
    @Inject
    public AppSettings appSettings;
    /**
     * Set-up steps that need an activity (the ad SDKs).
     */
    @Inject
    public ActivityInitializer adsInitializers;

    /**
     * Subclasses overriding onCreate must call super.onCreate first, or none of the fields above
     * are injected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, because that call may restore fragments that read
        // these fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, once the activity is set up, and hands this activity to
        // the ad SDK set-up.
        adsInitializers.initialize(this);
    }
}
