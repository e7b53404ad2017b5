/*
 * Connects an AppLovin rewarded ad, possibly mediated through AdMob or GAM, to the ad inspection
 * pipeline. Construction builds a network config whose player hook depends on the AppLovin SDK
 * version, loads the rewarded config from AdapterRegistry, and calls initAd. After load, URLs from
 * the ad's metadata JSON go into trackingKeys and a load event is reported. On attach, the ad
 * WebView is located by reflection, registered with the renderer and checked against trackingKeys,
 * and a poller waits for the AppLovin fullscreen activity to find the player view and post display
 * events. onReset removes this zone's entry from the AdMob AppLovin adapter's renderer map, and
 * onAdShown empties trackingKeys.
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
import com.google.ads.mediation.applovin.AppLovinRewardedRenderer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ApplovinRewardedAdapter extends BaseAdColonyAdapter {

    /**
     * Set by loadConfig and replaced by refreshConfig. onReset, onAdAttached and onActivityReady
     * read it, and the cast throws ClassCastException if the registry holds another type.
     */
    public RewardedAdConfig rewardedConfig;
    /**
     * Null until onAdLoaded fills it; the blocked-view checks are skipped while it is null.
     */
    public Set<String> trackingKeys;

    public ApplovinRewardedAdapter(@NonNull AdNetworkParams adNetworkParams) {
        // createAdConfig is static because its result must exist before the super call; the config
        // is loaded before initAd.
        super(adNetworkParams, createAdConfig(adNetworkParams), false);
        loadConfig();
        initAd(adNetworkParams.getLoadedAd(), adNetworkParams.getMediatorExtraData(), null, null);
    }

    public static AdNetworkConfigWrapper createAdConfig(AdNetworkParams adNetworkParams) {
        return new AdNetworkConfigWrapper(
                new AdNetworkConfig(
                        adNetworkParams.getEventBus(),
                        adNetworkParams.getScope(),
                        AdSdk.APPLOVIN,
                        AdFormat.REWARDED,
                        getActivityNames(),
                        false,
                        createPlayer(adNetworkParams)
                )
        );
    }

    public static VideoPlayerHook createPlayer(AdNetworkParams adNetworkParams) {
        // A supported AppLovin version gets an AudioTrackAdapter, any other gets a
        // VideoPlayerTracker, and each is tagged with its matching AdObjectType.
        if (MaxAdParser.INSTANCE.isVersionSupported(AdSdkVersionRegistry.INSTANCE.getAppLovinVersion())) {
            return new AudioTrackAdapter(createMraidConfig(adNetworkParams, AdObjectType.APPLOVIN_REWARDED_MRAID_AUDIO_TRACK));
        } else {
            return new VideoPlayerTracker(createMraidConfig(adNetworkParams, AdObjectType.APPLOVIN_REWARDED_MRAID_MEDIA_PLAYER));
        }
    }

    /**
     * Returns a new list of the two fullscreen activity class names on each call; it serves both
     * the network config and the hasActivity check.
     */
    public static List<String> getActivityNames() {
        ArrayList<String> names = new ArrayList<>();
        names.add("com.applovin.adview.AppLovinFullscreenActivity");
        names.add("com.applovin.adview.AppLovinFullscreenThemedActivity");
        return names;
    }

    @Override
    public void refreshConfig() {
        loadConfig();
    }

    @Override
    public void onReset() {
        super.onReset();

        // The cleanup below runs only when the mediator is AdMob or GAM; for any other mediator
        // only the base reset happens.
        if (getAdNetworkParams().getMediatorExtraData().getMediatorSdk() != AdSdk.ADMOB && getAdNetworkParams().getMediatorExtraData().getMediatorSdk() != AdSdk.GAM) {
            return;
        }

        // AppLovinRewardedRenderer.class is used below, so this check stops the code from loading
        // that class when the AdMob AppLovin adapter is not in the app.
        if (!CommonUtils.classExists("com.google.ads.mediation.applovin.AppLovinRewardedRenderer")) {
            return;
        }

        if (getAdNetworkParams().getMediatorExtraData().getExtras() == null) {
            return;
        }


        // A missing or empty "zone_id" in the mediator extras leaves nothing to remove.
        String zoneIdentifier = getAdNetworkParams().getMediatorExtraData().getExtras().getString("zone_id");
        if (TextUtils.isEmpty(zoneIdentifier))
            return;

        AdObjectType adObjectType = AdObjectType.APPLOVIN_REWARDED_INTERNAL_AD;
        Object adToSearchIn = getAdNetworkParams().getMediatorExtraData().getMediatorAd();
        Integer md = rewardedConfig.getRewardedDetails().getMd();
        // Searches the mediator's ad object for the renderer, using the md value from the rewarded
        // config.
        AppLovinRewardedRenderer appLovinRewardedRenderer = ObjectFinder.find(adObjectType, AppLovinRewardedRenderer.class, adToSearchIn, md);
        if (appLovinRewardedRenderer == null) {
            return;
        }
        String objFieldName = rewardedConfig.getRewardedDetails().getKey();
        // The name of the map field comes from config; a null result means the field could not be
        // read as a Map.
        Map<String, Object> adObjectMap = ReflectionUtils.getFieldValue(appLovinRewardedRenderer, objFieldName, Map.class);
        if (adObjectMap != null) {
            // Any exception from remove, for example from an unmodifiable map, is logged and not
            // rethrown, so reset finishes.
            try {
                adObjectMap.remove(zoneIdentifier);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }
    }

    public final void loadConfig() {
        rewardedConfig = (RewardedAdConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.APPLOVIN, AdFormat.REWARDED);
    }

    @Override
    public void onAdLoaded(Object ad) {
        super.onAdLoaded(ad);
        // Forwards to adUnit, which attachAd creates.
        adUnit.onAdLoaded(ad);

        MetaDataExtractor metaDataExtractor = adUnit.getMetaDataExtractor();
        JSONObject jsonObject = null;
        // jsonObject stays null when there is no extractor or no ad object, and in that case
        // extractUrlsFromJson receives null. Otherwise the ad object is cast to JSONObject.
        if (metaDataExtractor != null) {
            if (metaDataExtractor.getAdObject() != null) {
                jsonObject = (JSONObject) metaDataExtractor.getAdObject();
            }
        }
        trackingKeys = CommonUtils.extractUrlsFromJson(jsonObject);
        // The reason passed is AD_VALIDATED_ON_DISPLAY.
        getAdNetworkParams().getEventsBridge().reportAdLoaded(
                getAdNetworkParams().getMediatorExtraData().getMediatorAd(),
                AdFormat.REWARDED,
                AdSdk.APPLOVIN,
                getAdNetworkParams().getMediatorExtraData().getAdUnitId(),
                DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY,
                getAdNetworkParams().getMediationEvent(),
                getAdNetworkParams().getPublisherEventsBridge()
        );
    }

    /**
     * Both player kinds share this MRAID shape and differ only in type, whose string form also
     * fills the name argument.
     */
    public static PlayerParams createMraidConfig(AdNetworkParams adNetworkParams, AdObjectType type) {
        return new PlayerParams(
                AdSdk.APPLOVIN,
                AdFormat.REWARDED,
                AdDataType.MRAID,
                adNetworkParams.getScope(),
                type,
                kotlinx.coroutines.Dispatchers.getDefault(),
                kotlinx.coroutines.Dispatchers.getMain(),
                type.toString(),
                PlayerConfigOwner.AD
        );
    }

    @Override
    public void attachAd(Object loadedAd, AdSource adSource) {
        // Without a metadata extractor, adUnit is left as it was; otherwise the extractor is cast
        // to AppLovinAdPlacement.
        MetaDataExtractor metaProvider = getAdNetworkParams().getMetaDataExtractor();
        if (metaProvider == null)
            return;
        adUnit = new ApplovinRewardedAd(loadedAd, adSource, null, (AppLovinAdPlacement) metaProvider);
    }

    @Override
    public void onAdAttached(Object loadedAd) {
        super.onAdAttached(loadedAd);
        AdObjectType adObjectType = AdObjectType.APPLOVIN_REWARDED_WEBVIEW;
        Object adToSearchIn = loadedAd;
        // The md value depends on which SDK mediates the ad unit.
        Integer md = rewardedConfig.getWebViewConfig().getActualMd(adUnit.getMediationSdk(), AdFormat.REWARDED);
        WebView webView = ObjectFinder.find(adObjectType, WebView.class, adToSearchIn, md);
        if (webView != null) {
            adRenderer.addWebView(webView);
            // The blocked-view check runs here only if onAdLoaded has already collected tracking
            // URLs.
            if (trackingKeys != null) {
                hasBlockedView(new WeakReference<>(webView), trackingKeys);
            }
        }
        // Polling for the activity is skipped unless hasActivity accepts the AppLovin activity
        // names.
        if (!hasActivity(getActivityNames())) {
            return;
        }

        // Delay, timeout and multiplier come from the rewarded config. The supplier yields the
        // current activity only when it is an AppLovinFullscreenActivity, and null otherwise.
        DynamicPoller.Companion.poll(
                new PollingConfig(
                        rewardedConfig.getPollerConfig().getInitialDelayMS(),
                        rewardedConfig.getPollerConfig().getTimeoutMS(),
                        rewardedConfig.getPollerConfig().getDelayMultiplayer(),
                        getAdNetworkParams().getScope(),
                        kotlinx.coroutines.Dispatchers.getMain(),
                        kotlinx.coroutines.Dispatchers.getDefault(),
                        ApplovinRewardedAdapter.class.getSimpleName(),
                        AppLovinFullscreenActivity.class.getSimpleName()
                ),
                () -> {
                    Activity a = ReflectionUtils.getCurrentActivity();
                    return a instanceof AppLovinFullscreenActivity ? (AppLovinFullscreenActivity) a : null;
                },
                activity -> onActivityReady(webView, activity)
        );
    }

    /**
     * webView is whatever onAdAttached found and may be null; a null activity does nothing.
     */
    private kotlin.Unit onActivityReady(WebView webView, AppLovinFullscreenActivity activity) {
        if (activity != null) {
            // The configured package keys are copied and turned into a String array for
            // findViewByPackage.
            ArrayList list = new ArrayList<>(rewardedConfig.getPlayerConfig(AdDataType.MRAID).getPlayerViewPackageKeys());
            View mediaView = ViewFinder.findViewByPackage(activity, (String[]) list.toArray(new String[0]));
            if (mediaView != null) {
                getEventBus().post(AdEvent.ON_AD_PLAYER_DATA_READY, mediaView);
            }

            // The activity is given to the ad unit before ON_AD_ACTIVITY_DISPLAYED is posted;
            // listeners such as FullscreenWatcher.setActivity then start their timers.
            adUnit.setActivity(activity);
            getEventBus().post(AdEvent.ON_AD_ACTIVITY_DISPLAYED, activity);
            // When reflection found no WebView on attach, the activity's view tree is searched
            // instead; the reassignment changes only the local parameter.
            if (webView == null) {
                webView = ViewUtils.findWebView(activity);
                adRenderer.addWebView(webView);
                if (trackingKeys != null) {
                    hasBlockedView(new WeakReference<>(webView), trackingKeys);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onAdShown() {
        super.onAdShown();
        // The set is emptied but not set to null, so later checks see an empty set.
        if (trackingKeys != null) {
            trackingKeys.clear();
        }
    }
}
