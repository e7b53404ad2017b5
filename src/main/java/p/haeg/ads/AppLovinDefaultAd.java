/*
 * Handles AppLovin interstitials on top of a shared adapter base. The constructor builds the
 * adapter configuration (fullscreen activity class names and an MRAID audio-track player config),
 * fetches the registry's AppLovin interstitial manager and attaches the loaded ad. On load it
 * collects URLs from the ad's JSON into playerViewKeys and records verification. On attach it
 * finds the ad's WebView, gives it to the renderer and checks it against those keys; when a
 * fullscreen activity is present it also polls for AppLovinFullscreenActivity to post player and
 * activity events. onReset removes the zone's cached entry inside AppLovin's mediation adapter
 * when the ad comes through AdMob or GAM.
 */
package p.haeg.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.mediation.ApplovinAdapter;

import functions.UnitValue;
import media.player.PlayerTypes;
import media.player.exo.ExoPlayerTypes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AppLovinDefaultAd extends BaseAdColonyAdapter {

    /**
     * Fetched from AdapterRegistry by loadInterstitialAdapter and replaced on refresh; supplies
     * the reflection keys, polling settings and player config used below.
     */
    public AppLovinAdManager adapter;
    /**
     * URLs taken from the last loaded ad's JSON; null until onAdLoaded runs, and cleared on
     * release.
     */
    public Set<String> playerViewKeys;

    /**
     * The third super argument is true when the params carry a mediation event. The manager is
     * loaded before the loaded ad is attached.
     */
    public AppLovinDefaultAd(@NonNull AdNetworkParams params) {
        super(params, buildAdapterConfig(params), params.getMediationEvent() != null);
        loadInterstitialAdapter();
        attachAdWithFormat(params.getLoadedAd(), params.getMediatorExtraData(), null, new FileUrlEnricher());
    }

    public static AdNetworkConfigWrapper buildAdapterConfig(AdNetworkParams params) {
        AdNetworkConfig4 adapterConfig = new AdNetworkConfig4(params.getEventBus(), params.getScope(), AdSdk.APPLOVIN,
                AdFormat.INTERSTITIAL, getFullscreenActivityClassNames(), false, buildPlayerConfig(params));
        return new AdNetworkConfigWrapper(adapterConfig);
    }

    public static VideoPlayerHook buildPlayerConfig(AdNetworkParams params) {
        return new AudioTrackAdapter(new PlayerParams(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL, AdDataType.MRAID, params.getScope(), ReflectionId.APPLOVIN_INTERSTITIAL_MRAID_AUDIO_TRACK,
                PlayerTypes.FLUENT_APPLOVIN_PLAYER_MP, ExoPlayerTypes.APPLOVIN_PLAYER_EXO, ReflectionId.APPLOVIN_INTERSTITIAL_MRAID_AUDIO_TRACK.toString(), PlayerConfigOwner.AD));
    }

    /**
     * Returns a new list on each call; used both in the adapter config and in the hasActivity
     * check before polling.
     */
    public static List<String> getFullscreenActivityClassNames() {
        List<String> activityClassNames = new ArrayList<>();
        activityClassNames.add("com.applovin.adview.AppLovinFullscreenActivity");
        activityClassNames.add("com.applovin.adview.AppLovinFullscreenThemedActivity");
        return activityClassNames;
    }

    @Override
    public void refresh() {
        loadInterstitialAdapter();
    }

    @Override
    public void onReset() {
        super.onReset();
        // Cleanup applies only when the mediating SDK is ADMOB or GAM and AppLovin's mediation
        // adapter class is present in the app.
        if ((getParams().getMediatorExtraData().getSdk() != AdSdk.ADMOB && getParams().getMediatorExtraData().getSdk() != AdSdk.GAM)) {
            return;
        }
        if (!CommonUtils.classExists("com.applovin.mediation.ApplovinAdapter")) {
            return;
        }
        if (getParams().getMediatorExtraData().getServerParameters() == null) {
            return;
        }
        // Without a non-empty zone_id server parameter there is no entry to remove.
        String zoneID = getParams().getMediatorExtraData().getServerParameters().getString("zone_id");
        if (TextUtils.isEmpty(zoneID)) {
            return;
        }
        ApplovinAdapter findView = ViewFinder2.findView(ReflectionId.APPLOVIN_INTERSTITIAL_ADAPTER, ApplovinAdapter.class, getParams().getMediatorExtraData().getUnitTag(), adapter.getAdapterConfig().getMd());

        if (findView == null) {
            return;
        }
        // Reads the Map field named by the adapter config key from the found ApplovinAdapter and
        // removes this zone; an exception during removal is logged rather than rethrown.
        Map zoneAdssMap = ReflectionUtils.getFieldValue(findView, adapter.getAdapterConfig().getKey(), Map.class);
        if (zoneAdssMap != null) {
            try {
                zoneAdssMap.remove(zoneID);
            } catch (Exception e) {
                Logger2.log(e);
            }
        }
    }

    public final void loadInterstitialAdapter() {
        adapter = (AppLovinAdManager) AdapterRegistry.getInstance().getAdObject(AdSdk.APPLOVIN, AdFormat.INTERSTITIAL);
    }

    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
        adUnit.onAdLoaded(ad);
        AdLoadCallback2 adLoadCallback2 = adUnit.getResult();
        // The result's ad object is cast to JSONObject; a missing result or ad object passes null
        // to extractUrlsFromJson.
        JSONObject playerUrlObject = adLoadCallback2 == null || adLoadCallback2.getAdObject() == null ? null : (JSONObject) adLoadCallback2.getAdObject();
        playerViewKeys = CommonUtils.extractUrlsFromJson(playerUrlObject);
        getParams().getEventsBridge().trackVerification(getParams().getMediatorExtraData().getUnitTag(), AdFormat.INTERSTITIAL, AdSdk.APPLOVIN, getParams().getMediatorExtraData().getPlacement(), DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY, getParams().getMediationEvent(), getParams().getInAppBidding());
    }
    
    @Override
    public void attachAd(Object ad, AdInfo adInfo) {
        // Without an AppLovinAdPlacement load callback, adUnit is left unchanged.
        AppLovinAdPlacement callback = (AppLovinAdPlacement) getParams().getAdLoadCallback();
        if (callback == null) return;
        adUnit = new AppLovinAdWrapper(ad, adInfo, null, callback);
    }

    @Override
    public void onAdAttached(Object ad) {
        super.onAdAttached(ad);
        // If the WebView is found now it is attached at once; otherwise onFullscreenActivity later
        // searches the activity's view tree for one.
        WebView webView = ViewFinder2.findView(ReflectionId.APPLOVIN_INTERSTITIAL_WEBVIEW, WebView.class, ad, adapter.getConfig().getActualMd(adUnit.getAdUnitKey(), AdFormat.INTERSTITIAL));
        if (webView != null) {
            adRenderer.attachWebView(webView);
            if (playerViewKeys != null) {
                hasBlockedView(new WeakReference<>(webView), playerViewKeys);
            }
        }

        // Polling is scheduled only when one of the listed fullscreen activities is present.
        if (!hasActivity(getFullscreenActivityClassNames())) return;

        // Uses the manager's initial delay, timeout and delay multiplier. The supplier returns the
        // current activity only when it is an AppLovinFullscreenActivity and null otherwise; the
        // poller's result goes to onFullscreenActivity.
        DynamicPoller.INSTANCE.schedule(
                new PollingConfig(
                        adapter.getPollingConfig().getInitialDelayMS(),
                        adapter.getPollingConfig().getTimeoutMS(),
                        adapter.getPollingConfig().getDelayMultiplayer(),
                        getParams().getScope(),
                        AppLovinDefaultAd.class.getSimpleName(),
                        AppLovinFullscreenActivity.class.getSimpleName()),
                () -> {
                    Activity currentActivity = ReflectionUtils.getCurrentActivity();
                    if (currentActivity instanceof AppLovinFullscreenActivity) {
                        return (AppLovinFullscreenActivity) currentActivity;
                    }
                    return null;
                },
                (activity) -> onFullscreenActivity(webView, activity)
        );
    }

    /**
     * Does nothing for a null activity. Otherwise it posts the player view when one is found by
     * the MRAID player package keys, attaches the activity and posts ON_AD_ACTIVITY_DISPLAYED. The
     * WebView fallback runs only when the earlier lookup missed. It always returns
     * UnitValue.INSTANCE.
     */
    private UnitValue onFullscreenActivity(WebView webView, AppLovinFullscreenActivity activity) {
        if (activity != null) {
            View playerView = ViewFinder.findViewByPackage(activity, adapter.getPlayerConfig(AdDataType.MRAID).getPlayerViewPackageKeys().toArray(new String[0]));
            if (playerView != null) {
                getEventBus().post(AdEvent2.ON_AD_PLAYER_DATA_READY, playerView);
            }
            adUnit.attachActivity(activity);
            getEventBus().post(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, activity);
            if (webView == null) {
                WebView refreshedWebView = ViewUtils.findWebView(activity.getWindow().getDecorView().getRootView());
                adRenderer.attachWebView(refreshedWebView);
                if (playerViewKeys != null) {
                    hasBlockedView(new WeakReference<>(refreshedWebView), playerViewKeys);
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public void release() {
        super.release();
        if (playerViewKeys != null) {
            playerViewKeys.clear();
        }
    }

}
