/*
 * Verifies interstitial ads received through mediation. verify first runs the base check, stops
 * early for networks AdapterRegistry does not support, and records the Meson SDK version. It then
 * builds an AdInfo and pulls the network's own interstitial object out of the wrapper. Both go
 * into AdNetworkParams, from which AdNetworkHandlerFactory creates a per-network handler; that
 * handler is told the ad loaded and supplies the status. The handler stays in adHandler, so
 * notifyQuality only forwards quality checks after verify has obtained one.
 */
package p.haeg.ads;

import ai.meson.sdk.MesonSdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdQualityListener;
import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.inmobi.ads.InMobiInterstitial;
import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;

import java.util.Map;

public class InterstitialVerifier extends BaseMediationAdapter<Object> {

	public InterstitialVerifier(@NonNull MediationParams params) {
		super(params);
	}

	@Override
	public VerificationStatus verify(@NonNull Object ad,@Nullable String source,
									 @NonNull AdSdk networkAdapter, @Nullable String adapterVersion,
									 @Nullable String networkPlacement, @Nullable String sdkVersion,
									 @Nullable String mediationVersion, @Nullable Map<String, Object> localDate,
									 @Nullable MediationEvent notifyConfigVerification
	) {
		super.verify(ad,source, networkAdapter, adapterVersion, networkPlacement,
				sdkVersion,mediationVersion, localDate, notifyConfigVerification
		);
		// Rejecting early needs both an unsupported network and a non-null listener; with a null
		// listener, an unsupported network continues down the normal path.
		if (!AdapterRegistry.getInstance().isAdSupported(networkAdapter) && notifyConfigVerification != null) {
			notifyConfigVerification.onAdNotVerified(
					ad, AdFormat.INTERSTITIAL,
					DirectMediationAdNotVerifyReason.AD_NETWORK_NOT_SUPPORTED,
					networkAdapter.getId(), networkAdapter.getName(), System.currentTimeMillis());

			return VerificationStatus.DO_NOT_WAIT;
		}
		initMesonSdk();

		// A null map, or one without "ad_unit_id", gives "" rather than null; otherwise the
		// value's toString is used.
		final String adUnitId = localDate != null && localDate.containsKey("ad_unit_id") ?
				localDate.get("ad_unit_id").toString() : "";
		AdInfo adInfoObject = createAd(ad, adUnitId, source);
		adInfoObject.setSource(source);

		// Uses mediationVersion when present, otherwise sdkVersion.
		adInfoObject.setNetworkUnitId(
				mediationVersion == null
						? sdkVersion
						: mediationVersion);

		adInfoObject.setExtras(
				localDate,
				extras
		);
		adInfoObject.setPlacement(networkPlacement);

		Object adObj = unwrapAd(ad, networkAdapter);

		AdNetworkParams networkParams = new AdNetworkParams(
				adConfig, adInfoObject, adObj, this.adCallback,
				null, notifyConfigVerification, null,
				null, null);

		// Each verify call replaces adHandler, which later notifyQuality calls use. Null means the
		// factory has no handler for this network, and the caller is told not to wait.
		adHandler = AdNetworkHandlerFactory.createHandler(networkAdapter, networkParams);
		if (adHandler != null) {
			adHandler.onAdLoaded(adObj);
			return adHandler.getVerificationStatus();
		} else {
			return VerificationStatus.DO_NOT_WAIT;

		}
	}

	/**
	 * Stores the version reported by the Meson SDK under AdSdk.MESON in the shared registry; it is
	 * rewritten on every verify that passes the support check.
	 */
	public void initMesonSdk() {
		AdSdk adSdk = AdSdk.MESON;
		AdapterRegistry.getInstance().setSdkVersion(adSdk, MesonSdk.Companion.getSDKVersion());
	}

	@Override
	public void notifyQuality(@NonNull Object ad,
							  @Nullable String source, @NonNull AdSdk networkAdapter,
							  @Nullable String adapterVersion, @Nullable String networkPlacement,
							  @Nullable String sdkVersion, @Nullable String mediationVersion,
							  @Nullable Map<String, Object> localDate,
							  @Nullable AdQualityListener notifyConfigAdQuality
	) {
		super.notifyQuality(ad,
				source, networkAdapter,
				adapterVersion, networkPlacement,
				sdkVersion, mediationVersion,
				localDate, notifyConfigAdQuality
		);
		if (adHandler != null) {
			adHandler.handleAdQuality(ad);
		}
	}

	/**
	 * The AdInfo is always tagged MESON and INTERSTITIAL, and takes the second argument as its
	 * last value; verify fills that argument with the ad-unit id.
	 */
	@NonNull
	public AdInfo createAd(@NonNull Object ad, String source, Object adapterVersion) {
		return new AdInfo(AdSdk.MESON, ad, AdFormat.INTERSTITIAL, source);
	}

	/**
	 * Each of the five switch cases looks up the network's own interstitial object inside the
	 * wrapper, passing 3 to ViewFinder2. The lookup runs only after Scheduler.classExists accepts
	 * that class's fully qualified name. INMOBI searches by ReflectionId, the rest by type.
	 */
	@NonNull
	public Object unwrapAd(Object ad, AdSdk adapter) {
		Object adObject = null;
		switch (adapter) {
			case ADMOB:
				if (Scheduler.classExists("com.google.android.gms.ads.interstitial.InterstitialAd")) {
					adObject = ViewFinder2.findObject(InterstitialAd.class, ad, 3);
				}
				break;
			case GAM:
				if (Scheduler.classExists("com.google.android.gms.ads.admanager.AdManagerInterstitialAd")) {
					adObject = ViewFinder2.findObject(AdManagerInterstitialAd.class, ad, 3);
				}
				break;
			case FACEBOOK:
				if (Scheduler.classExists("com.facebook.ads.InterstitialAd")) {
					adObject = ViewFinder2.findObject(com.facebook.ads.InterstitialAd.class, ad, 3);
				}
				break;
			case INMOBI:
				if (Scheduler.classExists("com.inmobi.ads.InMobiInterstitial")) {
					adObject = ViewFinder2.findObjectById(ReflectionId.INMOBI_INTERSTITIAL_OBJECT, InMobiInterstitial.class, ad, 3);
				}
				break;
			case MINTEGRAL:
				if (Scheduler.classExists("com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler")) {
					adObject = ViewFinder2.findObject(MBBidInterstitialVideoHandler.class, ad, 3);
				}
				break;
		}

		// For networks without a case, such as UNITY, and after a failed class check or an empty
		// lookup, the wrapper itself is returned.
		return adObject != null ? adObject : ad;

	}
}
