/*
 * Adapts a Chartboost rewarded VAST ad to the shared ad-network base. The constructor builds a
 * network config with a video player tracker, fetches the registry's rewarded ad object, then sets
 * up the controller, whose createController wraps the ad in a VastAdHolder. When the ad shows,
 * onAdDisplayed posts display events, binds the ad's activity to the holder and starts a
 * reflective extraction of the VAST web view.
 */
package p.haeg.ads;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

public class ChartboostRewardedAdapter extends BaseAdNetworkAd {

    public RewardedAdResponse rewardedAd;

    public ChartboostRewardedAdapter(@NonNull AdNetworkParams params) {
        super(params, createConfig(params));
        // Fetched in the constructor because onAdDisplayed later reads this object's details for
        // the extraction depth.
        loadRewardedAd();
        setupController(null, params.getMediatorExtraData(), null);
    }

    public static AdNetworkConfigWrapper createConfig(@NonNull AdNetworkParams params) {
        return new AdNetworkConfigWrapper(new AdNetworkConfig4(
                params.getEventBus(),
                params.getScope(),
                AdSdk.CHARTBOOST,
                AdFormat.REWARDED,
                "com.chartboost.sdk.view.CBImpressionActivity",
                false,
                createPlayerConfig(params)
        ));
    }

    /**
     * The hook reads the player by the Chartboost rewarded reflection key. It uses the default
     * dispatcher for background work and the main dispatcher for UI work.
     */
    public static VideoPlayerHook createPlayerConfig(@NonNull AdNetworkParams params) {
        return new VideoPlayerTracker(new PlayerParams(
                AdSdk.CHARTBOOST,
                AdFormat.REWARDED,
                MarkupType.VAST,
                params.getScope(),
                ReflectionKey.CHARTBOOST_REWARDED_MEDIA_PLAYER,
                kotlinx.coroutines.Dispatchers.getDefault(),
                kotlinx.coroutines.Dispatchers.getMain(),
                null,
                PlayerConfigOwner.AD
        ));
    }

    public final void loadRewardedAd() {
        rewardedAd = (RewardedAdResponse) AdapterRegistry.getInstance().getAdObject(AdSdk.CHARTBOOST, AdFormat.REWARDED);
    }

    @Override
    public void createController(Object loadedAd, AdInfo adInfo) {
        this.adHolder = new VastAdHolder(loadedAd, adInfo, AdType.REWARDED_AD_VAST, (AdLoadConfig) getContext().getConfig());
    }

    @Override
    public void onAdDisplayed(@Nullable Object adObject) {
        trackLoadedAd(getContext().getParams().getInAppBidding());

        getEventBus().post(AdEvent.ON_AD_DISPLAYED, adObject);
        getEventBus().post(AdEvent.ON_AD_PLAYER_DATA_READY, adObject);

        // Uses the displayed object when it is itself an activity; otherwise falls back to
        // whatever activity is current.
        Activity activity = adObject instanceof Activity ? (Activity) adObject : ReflectionUtils.getCurrentActivity();
        // Posted even when no activity was found, so listeners may see null; holder binding and
        // extraction below run only with a real activity.
        getEventBus().post(AdEvent.ON_AD_ACTIVITY_DISPLAYED, activity);
        if (activity == null) {
            return;
        }

        adHolder.setActivity(activity);

        // The VAST depth limit from the rewarded ad config is passed along with this class and
        // method name.
        getExtractor().extract(new ExtractionParams(
                getContext().getAdObjectValue(),
                ReflectionKey.CHARTBOOST_REWARDED_VAST_WEBVIEW,
                activity,
                rewardedAd.getDetails().getVastMD().intValue(),
                eventListener,
                ChartboostRewardedAdapter.class,
                "onAdDisplayed"
        ));
    }
}
