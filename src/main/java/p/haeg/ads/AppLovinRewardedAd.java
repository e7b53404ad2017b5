/*
 * Wraps an ad loaded by the AppLovin SDK in this SDK's tracking pipeline, set up as an
 * interstitial with JSON ad data and an audio-track player hook. The constructor loads the shared
 * AppLovinAdManager from AdapterRegistry into interstitialConfig. That config later supplies
 * polling timings, adapter reflection keys, JSON metadata and player view package keys. On
 * display, onAdDisplayed either handles the current activity at once or polls until an
 * AppLovinFullscreenActivity appears. handleActivity then posts activity and player events and
 * sends the activity and the ad to the data extractor through sendJsonWebViewTask.
 */
package p.haeg.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.mediation.ApplovinAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AppLovinRewardedAd extends AdNetworkBase {

    /**
     * Shared config from AdapterRegistry, read by polling, blocking, extraction and view lookup,
     * so it must be set before any of those run.
     */
    public AppLovinAdManager interstitialConfig;

    public AppLovinRewardedAd(@NonNull AdNetworkParams adNetworkParams) {
        super(adNetworkParams, createAdConfig(adNetworkParams));
        // The registry config is stored before the loaded ad and mediator extra data are passed to
        // handleAdResponse, with null as the third argument.
        loadInterstitialConfig();
        handleAdResponse(adNetworkParams.getLoadedAd(), adNetworkParams.getMediatorExtraData(), null);
    }

    public static AdNetworkConfigWrapper createAdConfig(AdNetworkParams params) {
        return new AdNetworkConfigWrapper(
                new AdNetworkConfig4(
                        params.getEventBus(),
                        params.getScope(),
                        AdSdk.APPLOVIN,
                        AdFormat.INTERSTITIAL,
                        getActivityClassNames(),
                        false,
                        createPlayerConfig(params)
                )
        );
    }

    public static VideoPlayerHook createPlayerConfig(AdNetworkParams params) {
        return new AudioTrackAdapter(
                new PlayerParams(
                        AdSdk.APPLOVIN,
                        AdFormat.INTERSTITIAL,
                        AdDataType.JSON,
                        params.getScope(),
                        ReflectionId.APPLOVIN_INTERSTITIAL_JSON_AUDIO_TRACK,
                        kotlinx.coroutines.Dispatchers.getDefault(),
                        kotlinx.coroutines.Dispatchers.getMain(),
                        ReflectionId.APPLOVIN_INTERSTITIAL_JSON_AUDIO_TRACK.toString(),
                        PlayerConfigOwner.AD
                )
        );
    }

    @NonNull
    public static List<String> getActivityClassNames() {
        // A new list is built on each call. The same two activity names serve both the ad config
        // and the hasActivity check in onAdDisplayed.
        List<String> ret = new ArrayList<>();
        ret.add("com.applovin.adview.AppLovinFullscreenActivity");
        ret.add("com.applovin.adview.AppLovinFullscreenThemedActivity");
        return ret;
    }

    @Override
    @Nullable
    public JSONObject getJsonAdData(@NonNull Object ad) {
        // The JSON comes from the ad unit's load callback, not from the ad argument. A missing
        // callback or a null object gives null, and any other object is cast to JSONObject.
        AdLoadCallback2 adLoadCallback = adUnit.getAdLoadCallback();
        if (adLoadCallback == null) {
            return null;
        }
        Object json = adLoadCallback.getAdObject();
        if (json != null) {
            return (JSONObject) json;
        } else {
            return null;
        }
    }

    @Override
    @Nullable
    public Object transformAdData(@Nullable Object ad) {
        // Always returns null, whatever the input.
        return null;
    }

    public final void waitForFullscreenActivity(Object ad) {
        // The initial delay, timeout and delay multiplier all come from interstitialConfig, and
        // the class's simple name fills both tag arguments.
        DynamicPoller.INSTANCE.poll(
                new PollingConfig(
                        interstitialConfig.getPollingConfig().getInitialDelayMS(),
                        interstitialConfig.getPollingConfig().getTimeoutMS(),
                        interstitialConfig.getPollingConfig().getDelayMultiplayer(),
                        getAdNetworkParams().getScope(),
                        AppLovinRewardedAd.class.getSimpleName(),
                        AppLovinRewardedAd.class.getSimpleName()
                ),
                () -> {
                    Activity activity = ReflectionUtils.getCurrentActivity();
                    // Only an AppLovinFullscreenActivity counts as found. Any other current
                    // activity, or none, yields null, so onActivityFound only sees that activity
                    // type.
                    if (activity instanceof AppLovinFullscreenActivity) {
                        return activity;
                    }
                    return null;
                },
                activity -> onActivityFound(ad, activity)
        );
    }

    @Override
    public void onAdBlocked() {
        super.onAdBlocked();
        // Zone cleanup applies only when the mediator is ADMOB or GAM and the ApplovinAdapter
        // class exists at runtime. Each later check also returns early, so a missing extras
        // bundle, an empty "zone_id" or no adapter found leaves the map unchanged.
        if (getAdNetworkParams().getMediatorExtraData().getMediatorSdk() != AdSdk.ADMOB && getAdNetworkParams().getMediatorExtraData().getMediatorSdk() != AdSdk.GAM) {
            return;
        }
        if (!Scheduler.classExists("com.applovin.mediation.ApplovinAdapter")) {
            return;
        }
        if (getAdNetworkParams().getMediatorExtraData().getExtras() == null) {
            return;
        }
        String zone = getAdNetworkParams().getMediatorExtraData().getExtras().getString("zone_id");
        if (TextUtils.isEmpty(zone)) {
            return;
        }
        // The adapter instance is found by reflection inside the mediator object, guided by the
        // adapter config's metadata.
        ApplovinAdapter rewardedMaxAd = ViewFinder2.findObject(ReflectionId.APPLOVIN_INTERSTITIAL_ADAPTER, ApplovinAdapter.class, getAdNetworkParams().getMediatorExtraData().getMediatorObject(), interstitialConfig.getAdapterConfig().getMd());
        if (rewardedMaxAd == null) {
            return;
        }
        // Remove this zone's entry from the adapter's internal map
        Map zoneMap = ReflectionUtils.getFieldValue(rewardedMaxAd, interstitialConfig.getAdapterConfig().getKey(), Map.class);
        if (zoneMap != null) {
            // Map.remove may throw on a map that rejects changes; such failures are logged and
            // otherwise ignored.
            try {
                zoneMap.remove(zone);
            } catch (Exception e) {
                Logger2.log(e);
            }
        }
    }

    public final void loadInterstitialConfig() {
        this.interstitialConfig = (AppLovinAdManager) AdapterRegistry.getInstance().getAdObject(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL);
    }

    @Override
    public void loadAdResponse(Object ad, AdSource source) {
        AdLoadCallback2 adListener = getAdNetworkParams().getAdLoadCallback();
        if (adListener == null) {
            return;
        }
        // A null load callback leaves adUnit as it was. Otherwise the callback is cast to
        // AppLovinAdPlacement, which throws ClassCastException for any other type.
        adUnit = new AppLovinAdWrapper(ad, source, AdType.INTERSTITIAL_AD_JSON, (AppLovinAdPlacement) adListener);
    }

    public final void sendJsonWebViewTask(Object json, String method) {
        getDataExtractor().extract(new ExtractionParams(getAdNetworkParams().getScope(), ReflectionId.APPLOVIN_INTERSTITIAL_JSON_WEBVIEW,
                json, interstitialConfig.getJsonConfig().getJsonMD(), adRequestLoader, AppLovinRewardedAd.class, method));
    }

    @Nullable
    @Override
    public Object processAdResponse(@Nullable Object response, @Nullable String jsonGE) {
        // The raw response goes to extraction under the method name "onAdLoadedExcludeData" and is
        // returned unchanged.
        sendJsonWebViewTask(response, "onAdLoadedExcludeData");
        return response;
    }

    @Override
    public void onAdDisplayed(@Nullable Object ad) {
        getEventBus().post(AdEvent2.ON_AD_DISPLAYED, ad);
        // ON_AD_DISPLAYED is posted before this check, so it fires even when no listed activity is
        // present.
        if(!hasActivity(getActivityClassNames())) {
            return;
        }
        // Any non-null current activity is handled at once. Polling for the fullscreen activity
        // starts only when there is none.
        Activity activity = ReflectionUtils.getCurrentActivity();
        if (activity != null) {
            handleActivity(activity, ad);
        } else {
            waitForFullscreenActivity(ad);
        }
    }

    private kotlin.Unit onActivityFound(Object adObject, Activity activity) {
        handleActivity(activity, adObject);
        // Returns Unit so it can act as the Kotlin callback given to DynamicPoller.
        return kotlin.Unit.INSTANCE;
    }

    public final void handleActivity(Activity activity, Object ad) {
        if (activity != null) {
            if (activity instanceof AppLovinFullscreenActivity) {
                // Only the fullscreen activity is attached to adUnit, but the events and
                // extraction below run for any non-null activity.
                adUnit.setActivity(activity);
            }
            getEventBus().post(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, activity);
            // Extraction runs twice under the same method name: first on the activity, then, after
            // the player view lookup, on the ad object.
            sendJsonWebViewTask(activity, "onAdDisplayed");
            View videoView = ViewFinder.findViewByPackage(activity,
                    interstitialConfig.getPlayerConfig(AdDataType.JSON).getPlayerViewPackageKeys().toArray(new String[0])
            );
            // ON_AD_PLAYER_DATA_READY is posted only when a view matching one of the JSON player
            // config's package keys is found.
            if(videoView != null) {
                getEventBus().post(AdEvent2.ON_AD_PLAYER_DATA_READY, videoView);
            }
            sendJsonWebViewTask(ad, "onAdDisplayed");
        }
    }
}
