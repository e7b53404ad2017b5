/*
 * Wraps a Unity BannerView by replacing its listener with one of its own. captureListener saves
 * the listener the app had set, attachListener installs bannerListener, and detachListener
 * restores the saved one before the base class cleans up. Every callback is forwarded to the saved
 * listener. On a load, the wrapper first refreshes state and reports onAdLoaded through a new
 * LoadedAdWrapper. captureListener must run before attachListener, or previousListener would point
 * at bannerListener itself and each forwarded call would recurse.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerAdapter2 extends AdWrapperBase<BannerView> {

	/**
	 * Stays null until captureListener runs. While it is null, callbacks are handled here but not
	 * passed on to the app.
	 */
	public BannerView.IListener previousListener = null;

	// Handles the banner callbacks and forwards each one to the listener the app had set
	public final BannerView.IListener bannerListener = new BannerView.IListener() {
		@Override
		public void onBannerLoaded(BannerView bannerAdView) {
			// State is refreshed before the new wrapper is built, so the wrapper is created
			// against the current ad state.
			refreshAdState();
			// Each load replaces lifecycleListener with a fresh LoadedAdWrapper for this banner,
			// so a refreshed banner does not keep the previous load's wrapper.
			lifecycleListener = new LoadedAdWrapper(new AdNetworkParams(analysisReporter, createAdInfo(bannerAdView, null, null), bannerAdView, eventBus, ahListener, null, null, null, inAppBidding));
			lifecycleListener.onAdLoaded(bannerAdView);
			if (previousListener != null) {
				previousListener.onBannerLoaded(bannerAdView);
			}
		}

		@Override
		public void onBannerClick(BannerView bannerAdView) {
			if (previousListener != null) {
				previousListener.onBannerClick(bannerAdView);
			}
		}

		@Override
		public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo bannerErrorInfo) {
			if (previousListener != null) {
				previousListener.onBannerFailedToLoad(bannerAdView, bannerErrorInfo);
			}
		}

		@Override
		public void onBannerLeftApplication(BannerView bannerAdView) {
			if (previousListener != null) {
				previousListener.onBannerLeftApplication(bannerAdView);
			}
		}
	};

	public UnityBannerAdapter2(@NonNull MediationParams mediationParams) {
		super(mediationParams);
		initialize();
	}

	@Override
	public void captureListener() {
		// Unlike attachListener and detachListener, this has no null guard, so adView must already
		// hold a live BannerView when it is called.
		previousListener = adView.get().getListener();
	}

	@Override
	public void attachListener() {
		if (adView != null && adView.get() != null) {
			adView.get().setListener(bannerListener);
		}
	}

	@NonNull
	public AdInfo createAdInfo(BannerView adView, String adNetworkName, Object params) {
		return new AdInfo(AdSdk.UNITY, adView, AdFormat.BANNER, adView.getPlacementId());
	}

	@Override
	public void detachListener() {
		if (adView != null && adView.get() != null) {
			// Restoring the saved listener before super.detachListener hands callbacks back to the
			// app. If nothing was captured, this sets the listener to null.
			adView.get().setListener(previousListener);
		}

		super.detachListener();
	}

	@Override
	@Nullable
	public Object getAdObject() {
		// Always null, so this wrapper exposes no ad object through this getter.
		return null;
	}
}
