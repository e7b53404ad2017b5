/*
 * Wraps a loaded ad object, its source metadata and its creative container as one ad holder. It
 * reports a fixed SDK and the interstitial format config. Ad unit, network key and mediation SDK
 * come from the AdSource. Creative id, payload and load handle come from the AdCreative. Both
 * parts are released when the holder is cleared.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class AdInstance extends AbstractAdHolder {

	public final AdSource adInfo;
	public final AdCreative<Object> adContainer;

	/**
	 * The ad object is held only weakly, so this holder does not keep a loaded ad alive on its
	 * own.
	 */
	public AdInstance(Object adObject, AdSource adInfo, AdCreative<Object> adContainer) {
		setAdViewRef(new WeakReference<>(adObject));
		this.adInfo = adInfo;
		this.adContainer = adContainer;
	}

	@Override
	@NonNull
	public String getCreativeId(@Nullable Object payload) {
		return adContainer.getCreativeId();
	}

	@Override
	@Nullable
	public AdLoadCallback2<Object> getAdHandle() {
		return adContainer;
	}

	@Override
	@Nullable
	public String getPayloadString() {
		// The container's ad data is returned only when it is a String; any other type, or null,
		// yields null.
		if (adContainer.getAdData() instanceof String) {
			return (String) adContainer.getAdData();
		}
		return null;
	}

	@Nullable
	@Override
	public String getCustomData() {
		return null;
	}

	@Override
	@NonNull
	public String getAdUnitId() {
		return adInfo.getAdUnitId();
	}

	@Nullable
	@Override
	public String getNetworkKey() {
		return adInfo.getNetworkKey();
	}

	@NonNull
	@Override
	public AdSdk getSdk() {
		return AdSdk.ADCOLONY;
	}

	@NonNull
	@Override
	public AdUnitConfig getFormatInfo() {
		return adInfo.getAdUnitConfig(AdFormat.INTERSTITIAL);
	}

	@Nullable
	@Override
	public AdSdk getMediationSdk() {
		return adInfo.getMediationSdk();
	}

	@Override
	public void onReset() {
	}

	@Override
	public void onAdLoaded(@Nullable Object adInstance) {
		// A later load replaces the container's reference, again weakly, so the newest ad is the
		// one tracked.
		adContainer.setAdRef(new WeakReference<>(adInstance));
	}

	@Override
	public void clear() {
		// Parent cleanup runs first, and the null checks let a holder built with missing parts
		// still be cleared.
		super.clear();
		if (adInfo != null) {
			adInfo.release();
		}
		if (adContainer != null) {
			adContainer.release();
		}
	}

}
