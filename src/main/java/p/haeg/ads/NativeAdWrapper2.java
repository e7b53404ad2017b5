/*
 * Wraps a native ad on the INMOBI network for verification. The constructor takes the INMOBI
 * native adapter registered in AdapterRegistry and wraps it in a NativeAdWrapper, which collects
 * ad-level data once onAdLoaded passes it the ad. Request, placement and creative ids come from
 * that wrapper. Ad-unit and network-unit ids and the NATIVE config come from the AdInfo, and no
 * view group is exposed.
 */
package p.haeg.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class NativeAdWrapper2 extends BaseVerificationAdapter {

	public final NativeAdWrapper adapter;
	public final AdInfo adUnit;

	public NativeAdWrapper2(@NonNull Object ad,
							@NonNull AdInfo adInfoObject) {
		adUnit = adInfoObject;
		// The registry object must be a NativeAdapter2 or null; any other type makes the cast
		// throw a ClassCastException, and construction fails.
		adapter = new NativeAdWrapper(
				(NativeAdapter2) AdapterRegistry.getInstance().getAdObject(AdSdk.INMOBI, AdFormat.NATIVE),
				adUnit.getMediationSdk(),
				AdFormat.NATIVE,
				ReflectionId.INMOBI_NATIVE_JSON
		);
	}

	@Nullable
	@Override
	public String getExtra() {
		return null;
	}

	@Override
	public void reset() {
		adapter.reload();
	}

	@NonNull
	@Override
	public String getCreativeId(@Nullable Object ad) {
		return adapter.getCreativeId();
	}

	@Override
	public void release() {
		// Clears the wrapper's data before releasing the AdInfo; reset, by contrast, only reloads
		// the wrapper.
		adapter.clear();
		adUnit.release();
	}

	@Override
	public AdType getAdType() {
		return AdType.NATIVE_AD;
	}

	@Override
	@Nullable
	public AdLoadCallback2 getAdapter() {
		return adapter;
	}

	@Override
	@Nullable
	public String getRequestId() {
		return adapter.getRequestId();
	}

	@Override
	@Nullable
	public String getPlacementId() {
		return adapter.getPlacementId();
	}

	@NonNull
	@Override
	public String getAdUnitId() {
		return adUnit.getAdUnitId();
	}

	@Override
	@Nullable
	public ViewGroup getAdViewGroup() {
		return null;
	}

	@Nullable
	@Override
	public String getNetworkUnitId() {
		return adUnit.getNetworkUnitId();
	}

	@NonNull
	@Override
	public AdSdk getSdk() {
		return AdSdk.INMOBI;
	}

	@NonNull
	@Override
	public AdUnitConfig getAdFormat() {
		return adUnit.getAdUnitConfig(AdFormat.NATIVE);
	}

	@Nullable
	@Override
	public AdSdk getCurrentSdk() {
		return adUnit.getMediationSdk();
	}

	@Override
	public void onActivityAttached(Activity activity) {
	}

	@Override
	public void onAdLoaded(@Nullable Object ad) {
		adapter.onAdReady(new WeakReference<>(ad));
	}

	@Override
	public void onPause() {
	}
}
