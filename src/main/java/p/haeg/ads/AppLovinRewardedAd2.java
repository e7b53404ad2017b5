/*
 * Tracks a rewarded VAST ad from AppLovin through the base ad-network flow. The constructor builds
 * the network config (the two fullscreen activity class names plus a player hook chosen by SDK
 * version), fetches the rewarded config object from AdapterRegistry, then passes the
 * already-loaded ad to handleAdResponse. On attach it emits display events, finds the showing
 * activity, reports the player view and starts web-view extraction. On reset under ADMOB or GAM
 * mediation it removes the ad's zone id from a map inside the mediation renderer. adManager is
 * read by onReset, onAdAttached and showInActivity, so it must be set first.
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
import com.google.ads.mediation.applovin.AppLovinRewardedRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AppLovinRewardedAd2 extends BaseAdNetworkAd {

	public RewardedAdConfig adManager;

	public AppLovinRewardedAd2(@NonNull AdNetworkParams params) {
		// buildAdData is static because it has to run before super, when no instance state exists
		// yet.
		super(params, buildAdData(params));
		// adManager is assigned before the loaded ad is handed on, so it is already set for the
		// later reads that depend on it.
		initAdManager();
		handleAdResponse(params.getLoadedAd(), params.getMediatorExtraData(), null);
	}

	public static AdNetworkConfigWrapper buildAdData(AdNetworkParams adNetworkParams) {
		AdNetworkConfig4 adNetworkConfig = new AdNetworkConfig4(adNetworkParams.getEventBus(), adNetworkParams.getScope(), AdSdk.APPLOVIN, AdFormat.REWARDED, getFullscreenActivityNames(), false, createPlayer(adNetworkParams));
		return new AdNetworkConfigWrapper(adNetworkConfig);
	}

	public static VideoPlayerHook createPlayer(AdNetworkParams adNetworkParams) {
		// When MaxAdParser accepts the installed AppLovin version, the hook is an
		// AudioTrackAdapter tagged APPLOVIN_REWARDED_VAST_AUDIO_TRACK; otherwise it is a
		// VideoPlayerTracker tagged APPLOVIN_REWARDED_VAST_MEDIA_PLAYER. Both get their settings
		// from createVastSettings.
		return MaxAdParser.INSTANCE.isVersionSupported(AdSdkVersionRegistry.INSTANCE.getAppLovinVersion())
				? new AudioTrackAdapter(createVastSettings(adNetworkParams, AdObjectType.APPLOVIN_REWARDED_VAST_AUDIO_TRACK))
				: new VideoPlayerTracker(createVastSettings(adNetworkParams, AdObjectType.APPLOVIN_REWARDED_VAST_MEDIA_PLAYER));
	}

	public static List<String> getFullscreenActivityNames() {
		// A new list is built on each call; it feeds both the network config and the
		// shouldHandleActivities check in onAdAttached.
		List<String> values = new ArrayList<>();
		values.add("com.applovin.adview.AppLovinFullscreenActivity");
		values.add("com.applovin.adview.AppLovinFullscreenThemedActivity");
		return values;
	}

	@Override
	public void onAdUnitReady() {
		adUnit.onReady();
	}

	@Override
	public void onReset() {
		super.onReset();
		// Cleanup applies only to ads mediated through ADMOB or GAM, and only when the renderer
		// class is on the classpath, which guards the use of AppLovinRewardedRenderer below.
		if (getAdContext().getAdInfo().getMediationSdk() != AdSdk.ADMOB &&
			getAdContext().getAdInfo().getMediationSdk() != AdSdk.GAM) {
			return;
		}
		if (!SdkUtils.classExists("com.google.ads.mediation.applovin.AppLovinRewardedRenderer")) {
			return;
		}
		if (getAdContext().getAdInfo().getExtras() == null) {
			return;
		}
		// The zone id from the ad's extras is the map key to remove; when it is null or empty,
		// reset stops without touching the renderer.
		String keyToClear = getAdContext().getAdInfo().getExtras().getString("zone_id");
		if (TextUtils.isEmpty(keyToClear)) {
			return;
		}
		AppLovinRewardedRenderer appLovinRewardedRenderer = AdObjectFinder.findView(
				AdObjectType.APPLOVIN_REWARDED_INTERNAL_AD,
				AppLovinRewardedRenderer.class,
				getAdContext().getAdInfo().getAdObject(),
				adManager.getRewardedDetails().getMd()
		);
		if (appLovinRewardedRenderer == null) {
			return;
		}
		// The renderer field named by the rewarded details' key is read as a Map. Errors from
		// remove are logged, not thrown, so reset still completes.
		Map instanceFieldAsMap = ReflectionUtils.getFieldValue(appLovinRewardedRenderer, adManager.getRewardedDetails().getKey(), Map.class);
		if (instanceFieldAsMap != null) {
			try {
				instanceFieldAsMap.remove(keyToClear);
			} catch (Exception e) {
				ExceptionLogger.log(e);
			}
		}
	}

	public final void initAdManager() {
		// Whatever the registry holds for APPLOVIN and REWARDED is cast to RewardedAdConfig.
		this.adManager = (RewardedAdConfig) AdapterRegistry.getInstance().getAdObject(AdSdk.APPLOVIN, AdFormat.REWARDED);
	}

	public static PlayerParams createVastSettings(AdNetworkParams adNetworkParams, AdObjectType adObjectType) {
		return new PlayerParams(AdSdk.APPLOVIN, AdFormat.REWARDED, AdDataType.VAST, adNetworkParams.getScope(), adObjectType, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.Dispatchers.getMain(), adObjectType.toString(), PlayerConfigOwner.AD);
	}

	@Override
	public void loadAdResponse(Object adObject, AdInfo adInfo) {
		// requireNonNull throws if the ad context has no load callback, and the callback must be
		// an AppLovinAdPlacement.
		adUnit = new AppLovinRewardedAdUnit(adObject, adInfo, AdType.REWARDED_AD_VAST, (AppLovinAdPlacement) Objects.requireNonNull(getAdContext().getAdLoadCallback()));
	}

	@Override
	public void onAdAttached(@Nullable Object adObject) {
		// ON_AD_DISPLAYED is emitted on every attach, before the activity check, so it goes out
		// even when activity handling is skipped.
		getEventHandler().emit(AdEventType.ON_AD_DISPLAYED, adObject);
		if (!shouldHandleActivities(getFullscreenActivityNames())) {
			return;
		}
		// A top activity is used directly. Without one, the activity is searched for inside the ad
		// object, and showInActivity runs as the callback.
		Activity activity = ReflectionUtils.getTopActivity();
		if (activity == null) {
			AdObjectFinder.findView(AdObjectType.APPLOVIN_REWARDED_VAST_ACTIVITY, Activity.class, adObject, adManager.getActivityDetails().getVastMD(), this::showInActivity);
		} else {
			showInActivity(activity);
		}
	}

	public final void showInActivity(Activity activity) {
		// The event is emitted even for a null activity, and only after that does a null activity
		// end the method.
		getEventHandler().emit(AdEventType.ON_AD_ACTIVITY_DISPLAYED, activity);
		if (activity == null) {
			return;
		}
		// Only an AppLovinFullscreenActivity notifies the ad unit; any other activity still gets
		// the player search and the extraction.
		if (activity instanceof AppLovinFullscreenActivity) {
			adUnit.onActivityDisplayed(activity);
		}
		// The VAST player's package keys are turned into an array; a view found under any of them
		// is emitted as ON_AD_PLAYER_DATA_READY.
		String[] playerPackage = adManager.getPlayerConfig(AdDataType.VAST).getPlayerViewPackageKeys().toArray(new String[]{});
		View player = ViewUtils.findViewByPackage(activity, playerPackage);
		if (player != null) {
			getEventHandler().emit(AdEventType.ON_AD_PLAYER_DATA_READY, player);
		}
		getExtractionHandler().extract(new ExtractionParams(getAdContext().getScope(), AdObjectType.APPLOVIN_REWARDED_VAST_WEBVIEW, activity, adManager.getWebViewDetails().getVastMD(), blockingEngine, AppLovinRewardedAd2.class, "onAdDisplayed"));
	}

}
