/*
 * Rewarded-ad handler for the Chartboost SDK that sets up an MRAID video-player tracker and tracks
 * the ad's impression activity. The RewardedAdResponse from AdapterRegistry, kept in controller,
 * supplies the activity config and the metadata used by notifyWebViewEvent. It is therefore loaded
 * before handleAdResponse runs and loaded again on resetController. Loading and attaching each
 * send the ad object to the data extractor, under "onAdLoaded" and "onAdDisplayed".
 */
package p.haeg.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

public class ChartboostRewardedAdapter2 extends BaseAdColonyAdapter {

    public RewardedAdResponse controller;

    public ChartboostRewardedAdapter2(@NonNull AdNetworkParams adNetworkParams) {
        super(adNetworkParams, createAdConfig(adNetworkParams), false);
        loadController();
        handleAdResponse(adNetworkParams.getLoadedAd(), adNetworkParams.getMediatorExtraData(), null, null);
    }

    public static AdNetworkConfigWrapper createAdConfig(AdNetworkParams adNetworkParams) {
        return new AdNetworkConfigWrapper(
                new AdNetworkConfig4(
                        adNetworkParams.getEventBus(),
                        adNetworkParams.getScope(),
                        AdSdk.CHARTBOOST,
                        AdFormat.REWARDED,
                        "com.chartboost.sdk.view.CBImpressionActivity",
                        false,
                        createPlayerConfig(adNetworkParams)
                )
        );
    }

    public static VideoPlayerHook createPlayerConfig(AdNetworkParams adNetworkParams) {
        // No identifier string is given to PlayerParams here; null takes its place.
        return new VideoPlayerTracker(new PlayerParams(AdSdk.CHARTBOOST, AdFormat.REWARDED, AdDataType.MRAID, adNetworkParams.getScope(), ReflectionId.CHARTBOOST_REWARDED_MEDIA_PLAYER,
                kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), null, PlayerConfigOwner.AD));
    }


    @Override
    public void resetController() {
        // Reloads controller from the registry, so later extraction and activity tracking use the
        // current registry entry.
        loadController();
    }

    public final void loadController() {
        controller = (RewardedAdResponse) AdapterRegistry.getInstance().getAdObject(AdSdk.CHARTBOOST, AdFormat.REWARDED);
    }

    @Override
    public void onAdLoaded(Object adObject) {
        super.onAdLoaded(adObject);
        notifyWebViewEvent(adObject, "onAdLoaded");
    }

    @Override
    public void attachAd(Object ad, AdSource source) {
        // The load callback is cast to ChartboostRewardedData, which throws ClassCastException for
        // any other type.
        adUnit = new ChartboostAdWrapper(ad, source, null, (ChartboostRewardedData) getAdNetworkParams().getAdLoadCallback());
    }

    @Override
    public void onAdAttached(Object ad) {
        super.onAdAttached(ad);
        getEventBus().post(AdEvent2.ON_AD_PLAYER_DATA_READY, ad);
        // An Activity is attached to adUnit directly. Any other object goes to
        // ChartboostImpressionTracker, along with the controller's activity config, adUnit and the
        // event bus.
        if (ad instanceof Activity) {
            adUnit.setActivity((Activity) ad);
            getEventBus().post(AdEvent2.ON_AD_ACTIVITY_DISPLAYED, ad);
        } else {
            ChartboostImpressionTracker.INSTANCE.registerActivityListener(ad, ReflectionId.CHARTBOOST_REWARDED_MRAID_ACTIVITY, controller.getActivityConfig(), adUnit, getEventBus());
        }
        // Runs after either branch, once the player data event has been posted.
        notifyWebViewEvent(ad, "onAdDisplayed");
    }

    public final void notifyWebViewEvent(Object targetObj, String method) {
        getDataExtractor().extract(new ExtractionParams(getAdNetworkParams().getScope(), ReflectionId.CHARTBOOST_REWARDED_WEBVIEW,
                targetObj, controller.getMdConfig().getActualMd(adUnit.getMediatorSdk(), AdFormat.REWARDED), adRenderer, ChartboostRewardedAdapter2.class, method));
    }

}
