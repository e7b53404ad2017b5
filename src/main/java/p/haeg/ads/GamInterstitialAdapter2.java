/*
 * Adapts a Google Ad Manager interstitial so each load and show can be inspected and forwarded.
 * The load callback resets state and hands the ad to loadAd. On a background task, loadAd records
 * ad info, resolves which network served the ad, unwraps that network's ad and creates a handler
 * for it. Then, on the UI thread, it notifies the publisher's listener and swaps in this adapter's
 * full-screen listener, saving the publisher's callback. Full-screen events reach the handler
 * first and then the saved callback. A force-close event from the bus replays dismissal.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.mediators.gam.interstitial.AHGamInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.applovin.AppLovinMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mbrg.adapter.custom.interstitialvideoanativedapter.MBridgeCustomAdapterInterstitialVideoNative;

import functions.UnitValue;

public class GamInterstitialAdapter2 extends AdWrapperBase<AHGamInterstitialAd> {

	/**
	 * The publisher's own full-screen callback, captured from the loaded ad before this adapter's
	 * listener replaces it, so events can still reach the publisher.
	 */
	@Nullable
	public FullScreenContentCallback fullScreenCallback;

	/**
	 * The ad object of the network that served the ad, when unwrapping found one; the shown event
	 * reports it ahead of the GAM ad.
	 */
	@Nullable
	public Object mediatedAd = null;

	@Nullable
	public AdManagerInterstitialAdLoadCallback loadCallback = new AdManagerInterstitialAdLoadCallback() {
		@Override
		public void onAdLoaded(final @NonNull AdManagerInterstitialAd ad) {
			super.onAdLoaded(ad);
			// Adapter state is reset before loadAd runs, so each load starts fresh.
			GamInterstitialAdapter2.this.resetState();
			loadAd(ad);
		}

		@Override
		public void onAdFailedToLoad(LoadAdError loadAdError) {
			super.onAdFailedToLoad(loadAdError);
			// Failures are only forwarded; no handler is created for a failed load.
			if (loadListener != null) {
				loadListener.onAdFailedToLoad(loadAdError);
			}
		}
	};

	public FullScreenContentCallback fullScreenListener = new FullScreenContentCallback() {
		// Runs after dismissal. It detaches this listener and the interstitial from the wrapper,
		// so neither outlives the close. It also posts the dismissal to the publisher's callback
		// on the UI thread.
		private UnitValue releaseReferences() {
			resetState();
			Scheduler.runOnUiThread(this::dismissCallbacks);
			if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null) {
				adRef.get().getGamInterstitialAd().setFullScreenContentCallback(null);
			}
			if (adRef.get() != null) {
				adRef.get().setInterstitialAd(null);
			}
			return UnitValue.INSTANCE;
		}

		private void dismissCallbacks() {
			if (fullScreenCallback != null) {
				fullScreenCallback.onAdDismissedFullScreenContent();
			}
		}

		@Override
		public void onAdClicked() {
			super.onAdClicked();
			if (adapterListener != null) {
				adapterListener.onAdClicked();
			}
			if (fullScreenCallback != null) {
				fullScreenCallback.onAdClicked();
			}
		}

		@Override
		public void onAdDismissedFullScreenContent() {
			super.onAdDismissedFullScreenContent();
			if (adapterListener != null) {
				adapterListener.onAdClosed();
			}
			// Release goes through the event bus with the exceeded-limit-duration event rather
			// than running directly; the publisher's dismiss call happens inside
			// releaseReferences.
			eventBus.handleEvents(new AdEvent2[]{AdEvent2.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION}, this::releaseReferences);
		}

		@Override
		public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
			super.onAdFailedToShowFullScreenContent(adError);
			if (fullScreenCallback != null) {
				fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
			}
			// A failed show also detaches the callback and drops the interstitial, so the wrapper
			// no longer holds the ad that failed.
			AHGamInterstitialAd wrapper = adRef.get();
			if (wrapper != null && wrapper.getGamInterstitialAd() != null) {
				wrapper.getGamInterstitialAd().setFullScreenContentCallback(null);
			}
			if (wrapper != null) {
				wrapper.setInterstitialAd(null);
			}
		}

		@Override
		public void onAdImpression() {
			super.onAdImpression();
			if (fullScreenCallback != null) {
				fullScreenCallback.onAdImpression();
			}
		}

		@Override
		public void onAdShowedFullScreenContent() {
			super.onAdShowedFullScreenContent();
			// adState stops once the ad is on screen; loadAd restarts it on the next load.
			adState.stop();
			if (adapterListener != null) {
				// The unwrapped network ad is reported when present, otherwise the GAM
				// interstitial, and nothing is reported if neither exists.
				if (mediatedAd != null) {
					adapterListener.onAdDisplayed(mediatedAd);
				} else if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null) {
					adapterListener.onAdDisplayed(adRef.get().getGamInterstitialAd());
				}
			}
			if (fullScreenCallback != null) {
				fullScreenCallback.onAdShowedFullScreenContent();
			}
		}
	};

	/**
	 * A force-close event from the bus calls dismissAsync, which replays
	 * onAdDismissedFullScreenContent on the UI thread.
	 */
	public final EventData<?> forceCloseEvent = new EventData<>(AdEvent2.ON_AD_FORCE_CLOSED, this::dismissAsync);

	@Nullable
	public AdManagerInterstitialAdLoadCallback loadListener;

	/**
	 * Registers for force close before reading the publisher's load listener; the config's
	 * listener must be an AdManagerInterstitialAdLoadCallback or the cast throws.
	 */
	public GamInterstitialAdapter2(@NonNull AdIntegrationConfig adInformation) {
		super(adInformation);
		registerForceClose();
		loadListener = (AdManagerInterstitialAdLoadCallback) adInformation.getAdListener();
		init();
	}

	@Nullable
	@Override
	public Object getLoadCallback() {
		return loadCallback;
	}

	@Override
	public void attachFullScreenCallback() {
		if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null) {
			adRef.get().getGamInterstitialAd().setFullScreenContentCallback(fullScreenListener);
		}
	}

	public final void registerForceClose() {
		eventBus.register(forceCloseEvent);
	}

	@Override
	public void cleanup() {
		if (eventBus != null) {
			eventBus.unregister(forceCloseEvent);
		}
		// When a handler exists, the publisher's saved callback is put back on the interstitial,
		// undoing attachFullScreenCallback before references are dropped.
		if (adRef.get() != null && adRef.get().getGamInterstitialAd() != null && adapterListener != null) {
			adRef.get().getGamInterstitialAd().setFullScreenContentCallback(fullScreenCallback);
		}
		fullScreenCallback = null;
		mediatedAd = null;
		loadCallback = null;
		fullScreenListener = null;
		super.cleanup();
		// loadListener is cleared only after the parent cleanup has run.
		loadListener = null;
	}

	@Override
	public void loadAd(@Nullable final Object loadedAd) {
		// This restart pairs with the stop in onAdShowedFullScreenContent.
		adState.restart();

		final AdManagerInterstitialAd ad = (AdManagerInterstitialAd) loadedAd;
		// Without a wrapper, the ad goes straight to the publisher's listener and no handler or
		// full-screen listener is installed.
		if (adRef.get() != null) {
			TaskScheduler
					.getInstance()
					.execute(new AdTask(() -> {
						// The task checks adRef again because the wrapper can be gone between
						// scheduling and running.
						if (adRef != null && adRef.get() != null) {
							adRef.get().setInterstitialAd(ad);
							// With no response info, the GAM SDK name is used as the adapter class
							// name for resolving the serving network.
							String adapterClassName = ad.getResponseInfo() != null ? ad.getResponseInfo().getMediationAdapterClassName() : AdSdk.GAM.getName();
							AdSource adInfo = createAdInfo(adRef.get(), null, null);
							AdInfoExtractor.extractResponseInfo(ad.getResponseInfo(), adInfo);
							AdInfoExtractor.extractAdInfo(ad, adInfo, adapterClassName);
							AdSdk mediatedSdk = AdNetworkHandlerFactory.resolveSdk(AdSdk.GAM, adInfo.getAdUnitId(), false, adapterClassName, AdFormat.INTERSTITIAL);
							// An excluded network ends the task before a handler is created for
							// this load.
							if (isExcluded(mediatedSdk, AdFormat.INTERSTITIAL)) {
								return;
							}
							mediatedAd = unwrapMediatedAd(mediatedSdk, adRef.get().getGamInterstitialAd(), adapterClassName);
							adapterListener = AdNetworkHandlerFactory.createHandler(mediatedSdk, new AdNetworkParams(adState, adInfo, mediatedAd, eventBus, adPayload, null, null, null, tracker));
							if (adapterListener != null) {
								adapterListener.onAdLoaded(mediatedAd);
							}
						}
					}), result -> {
						// The publisher's listener runs on the UI thread before the full-screen
						// callback is captured, so a callback the publisher sets in onAdLoaded is
						// the one saved.
						Scheduler.runOnUiThread(() -> {
							if (loadListener != null) {
								loadListener.onAdLoaded(ad);
							}
							setFullScreenCallbackFrom(ad);
						});
					});
		} else {
			Scheduler.runOnUiThread(() -> {
				if (loadListener != null) {
					loadListener.onAdLoaded(ad);
				}
			});
		}
	}

	@NonNull
	public AdSource createAdInfo(AHGamInterstitialAd ad, String s, Object o) {
		// The ad unit id stays empty when the wrapper holds no interstitial yet; the two extra
		// parameters are not used.
		String adUnitId = "";
		InterstitialAd interstitialAd = ad.getGamInterstitialAd();
		if (interstitialAd != null) {
			adUnitId = interstitialAd.getAdUnitId();
		}
		return new AdSource(AdSdk.GAM, interstitialAd, AdFormat.INTERSTITIAL, adUnitId);
	}

	public final void setFullScreenCallbackFrom(AdManagerInterstitialAd loadedAd) {
		// Callbacks are swapped only when a handler exists; otherwise the publisher's callback
		// stays attached directly.
		if (loadedAd != null && (adapterListener != null)) {
			fullScreenCallback = loadedAd.getFullScreenContentCallback();
			attachFullScreenCallback();
		}
	}

	public final UnitValue dismissAsync(boolean forceClose) {
		try {
			// Exceptions from scheduling are logged, and UnitValue is still returned so the event
			// bus sees a normal result.
			Scheduler.executeOnUiThread(this::dismissFromCallback);
		} catch (Exception e) {
			ReloadFeedAdapter.logException(e);
		}
		return UnitValue.INSTANCE;
	}

	private void dismissFromCallback() {
		this.fullScreenListener.onAdDismissedFullScreenContent();
	}

	// Replaces the mediation wrapper with the network's own ad object when it can be found.
	@NonNull
	public final Object unwrapMediatedAd(AdSdk sdk, @NonNull Object mediatedAd, @NonNull String adapterClassName) {
		// Example: for APPLOVIN, when the adapter class name contains AppLovinMediationAdapter,
		// the search starts from the current GAM interstitial rather than from the passed object.
		// A search that finds nothing returns the argument unchanged.
		switch (sdk) {
			case MINTEGRAL:
				// Each branch checks that the class is present at runtime before referencing it,
				// since that mediation adapter may not be bundled.
				if (Scheduler.classExists("com.mbrg.adapter.custom.interstitialvideoanativedapter.MBridgeCustomAdapterInterstitialVideoNative")) {
					Object candidate = ObjectExtractor.findObject(AdObjectType.MINTEGRAL_ADMOB_INTERSTITIAL_OBJECT, MBridgeCustomAdapterInterstitialVideoNative.class, mediatedAd, 6);
					if (candidate != null) mediatedAd = candidate;
				}
				break;
			case APPLOVIN:
				if (adapterClassName.contains("AppLovinMediationAdapter") && Scheduler.classExists("com.google.ads.mediation.applovin.AppLovinMediationAdapter")) {
					Object candidate = ObjectExtractor.findObjectOfClass(AppLovinMediationAdapter.class, adRef.get().getGamInterstitialAd(), 7);
					return candidate != null ? candidate : mediatedAd;
				} else if (Scheduler.classExists("com.applovin.sdk.AppLovinSdk")) {
					AppLovinSdk candidate = ObjectExtractor.findObject(AdObjectType.APPLOVIN_INTERSTITIAL_OBJECT, AppLovinSdk.class, mediatedAd, 10);
					return candidate != null ? candidate : mediatedAd;
				}
				break;
			// Other networks get the passed object back unchanged.
			default:
				return mediatedAd;
		}
		return mediatedAd;
	}

	@Override
	public void onRelease() {
		// nothing to do
	}

}
