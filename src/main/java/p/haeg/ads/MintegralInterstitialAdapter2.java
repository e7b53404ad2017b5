/*
 * Verifies a Mintegral interstitial shown in MBRewardVideoActivity, using an ExoPlayer-based
 * playback hook and JSON markup. The constructor registers two force-close listeners, fetches the
 * registry ad object and sets up the controller, whose holder receives that object.
 * attachJsonWebView subscribes those listeners and finds the ad web view by reflection; destroy
 * unsubscribes them. When the full-screen duration limit is exceeded, a force-close event is
 * posted. Before a forced close, the ad's own close listener is looked up on the activity and
 * invoked with the unit id.
 */
package p.haeg.ads;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.adnetworks.RefStringConfigAdNetworksDetails;
import com.mibefen.sdk.configuration.model.adnetworks.player.PlayerConfigOwner;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MintegralInterstitialAdapter2 extends AdNetworkBase {

    public MintegralInterstitialAdapter interstitialAd;
    /**
     * Kept as one list so the same instances can be subscribed and later unsubscribed together.
     */
    public final List<EventData<?>> forceCloseListeners = new ArrayList<>();

    public MintegralInterstitialAdapter2(@NonNull AdNetworkParams params) {
        super(params, createConfig(params));
        registerListeners();
        // Runs before setupController, since createController hands interstitialAd to the holder.
        loadMintegralAd();
        setupController(params.getLoadedAd(), params.getMediatorExtraData(), null);
    }

    public static AdNetworkConfigWrapper createConfig(@NonNull AdNetworkParams params) {
        return new AdNetworkConfigWrapper(new AdNetworkConfig4(
                params.getEventBus(),
                params.getScope(),
                AdSdk.MINTEGRAL,
                AdFormat.INTERSTITIAL,
                "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
                params.getMediatorExtraData().getSdk() == AdSdk.MAX,
                createPlayerConfig(params)
        ));
    }

    public static VideoPlayerHook createPlayerConfig(@NonNull AdNetworkParams params) {
        return new ExoPlayerPlaybackAdapter(new PlayerParams(
                AdSdk.MINTEGRAL,
                AdFormat.INTERSTITIAL,
                MarkupType.JSON,
                params.getScope(),
                ReflectionKey.MINTEGRAL_INTERSTITIAL_PLAYER,
                kotlinx.coroutines.Dispatchers.getDefault(),
                kotlinx.coroutines.Dispatchers.getMain(),
                ReflectionKey.MINTEGRAL_INTERSTITIAL_PLAYER.toString(),
                PlayerConfigOwner.AD
        ));
    }

    @Nullable
    @Override
    public JSONObject getJsonAd(@NonNull Object loadedAd) {
        // Ignores loadedAd and returns whatever the holder's loader holds, cast to JSONObject.
        return (JSONObject) adHolder.getAdLoader().getAdObject();
    }

    @Nullable
    @Override
    public Object getAdData(@Nullable Object adObject) {
        return getContext().getParams().getEventBus();
    }

    public final void loadMintegralAd() {
        interstitialAd = (MintegralInterstitialAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.MINTEGRAL, AdFormat.INTERSTITIAL);
    }

    public final void registerListeners() {
        forceCloseListeners.add(new EventData<>(
                AdEvent.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION,
                this::onLimitDurationExceeded
        ));
        forceCloseListeners.add(new EventData<>(
                AdEvent.BEFORE_AD_FORCE_CLOSED,
                this::closeAdIfNeeded
        ));
    }

    /**
     * Returns kotlin.Unit to fit the event listener's Kotlin function type; secondsExpired is not
     * read.
     */
    public final kotlin.Unit onLimitDurationExceeded(long secondsExpired) {
        getEventBus().post(AdEvent.ON_AD_FORCE_CLOSED, Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.Unit closeAdIfNeeded(Activity activity) {
        Bundle storageBundle = getContext().getParams().getAdInfo();
        // Without stored ad info or the registry ad object there is nothing to look up, so the
        // method does nothing.
        if (storageBundle == null || interstitialAd == null) return kotlin.Unit.INSTANCE;
        // Both Mintegral classes are checked before any code that refers to them runs, so a
        // missing SDK skips the close instead of failing.
        if (!CommonUtils.isClassAvailable("com.mbridge.msdk.videocommon.listener.InterVideoOutListener")) {
            reportMissingClass("com.mbridge.msdk.videocommon.listener.InterVideoOutListener");
            return kotlin.Unit.INSTANCE;
        }
        if (!CommonUtils.isClassAvailable("com.mbridge.msdk.out.MBridgeIds")) {
            reportMissingClass("com.mbridge.msdk.out.MBridgeIds");
            return kotlin.Unit.INSTANCE;
        }
        RefStringConfigAdNetworksDetails details = interstitialAd.getDetails();
        // The unit id is read from the stored bundle under the key given by the ad config.
        String unitId = storageBundle.getString(details.getKey());
        InterVideoOutListener listener = ViewFinder2.find(ReflectionKey.MINTEGRAL_INTERSTITIAL_FORCE_CLOSE_INTERFACE, InterVideoOutListener.class, activity, details.getMd());
        if (listener == null) return kotlin.Unit.INSTANCE;
        try {
            // Calls the ad's close callback with the same unit id for both MBridgeIds arguments;
            // any exception it throws is swallowed.
            listener.onAdClose("", new MBridgeIds(unitId, unitId), null);
        } catch (Exception e) {
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void createController(Object loadedAd, AdInfo adInfo) {
        this.adHolder = new MintegralInterstitialAdHolder(loadedAd, adInfo, interstitialAd);
    }

    @Override
    @Nullable
    public Object attachJsonWebView(@Nullable Object adObject, @Nullable String overrideNestedKey) {
        // The force-close listeners are subscribed only once a JSON web view attach is requested.
        getEventBus().subscribeAll(forceCloseListeners);
        ViewFinder2.find(ReflectionKey.MINTEGRAL_INTERSTITIAL_JSON_WEBVIEW, WebView.class, adObject, interstitialAd.getJsonDetails().getJsonMD(), (webView) -> {
            // The lookup reports back through a callback whose view may be null; a null view is
            // ignored.
            if (webView != null)
                this.webViewHandler.attachWebView(webView);
        });
        return adObject;
    }

    @Override
    public void onAdDisplayed(@Nullable Object adObject) {
        getEventBus().post(AdEvent.ON_AD_DISPLAYED, adObject);

        // Returns early when the Mintegral activity class is absent, so the instanceof check below
        // never refers to it.
        if (!CommonUtils.isClassAvailable("com.mbridge.msdk.reward.player.MBRewardVideoActivity")) return;

        Activity currentActivity = ReflectionUtils.getCurrentActivity();
        getEventBus().post(AdEvent.ON_AD_PLAYER_DATA_READY, currentActivity);
        getEventBus().post(AdEvent.ON_AD_ACTIVITY_DISPLAYED, currentActivity);

        // Only a Mintegral video activity is bound to the holder; the events above are posted for
        // any current activity, even null.
        if (currentActivity instanceof MBRewardVideoActivity) {
            this.adHolder.setActivity(currentActivity);
        }
    }

    @Override
    public void destroy() {
        // Unsubscribes before the base teardown so the force-close listeners stop receiving
        // events.
        getEventBus().unsubscribeAll(forceCloseListeners);
        super.destroy();
    }

    public final void reportMissingClass(String className) {
    }
}
