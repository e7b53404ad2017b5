/*
 * Wraps an AdMob custom-format native ad. handleAd builds an AdInfo from the params' SDK and
 * mediation unit id, records ad data under the fixed adapter name "AdMobAdapter", and asks
 * AdNetworkFactory for an event handler and native wrapper pair. If the factory returns null, an
 * empty event handler and a plain NativeAdWrapper are used, so both fields are set after every
 * handleAd call. buildParams reads nativeAdWrapper, so it depends on handleAd having run.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import org.json.JSONObject;

public class AdMobNativeCustomAd extends BaseNativeAd<NativeCustomFormatAd> {

    public final AdSdk sdk;
    public final AdmobGamNativeAdReflectionIds eventListener;

    public AdMobNativeCustomAd(@NonNull MediationParams params, @NonNull AdmobGamNativeAdReflectionIds eventListener) {
        super(params, new GamNativeDataEnricher());
        this.sdk = params.getSdk();
        this.eventListener = eventListener;
        mediationUnitId = params.getMediationUnitId();
    }

    @Override
    public AdRequestData buildParams(@NonNull NativeCustomFormatAd wrapperObject, @Nullable JSONObject adObject) {
        // Both arguments are ignored; only the wrapper's SDK goes into the request data.
        return new AdRequestData(null, nativeAdWrapper.getAdSdk());
    }

    @Override
    public void handleAd(@NonNull NativeCustomFormatAd wrapperObject) {
        AdInfo adInfo = new AdInfo(this.sdk, wrapperObject, AdFormat.NATIVE, mediationUnitId);
        AdEventTracker.applyAdData(wrapperObject, adInfo, "AdMobAdapter");
        AdPair adParams = AdNetworkFactory.INSTANCE.createNative(adInfo, wrapperObject, publisherCallback, "AdMobAdapter", AdType.NATIVE_AD);
        if (adParams != null) {
            adEventHandler = adParams.getFirst();
            nativeAdWrapper = adParams.getSecond();
        } else {
            adEventHandler = new EmptyNativeAd();
            nativeAdWrapper = new NativeAdWrapper(sdk, adInfo, eventListener);
        }
    }

    @Nullable
    @Override
    public Object getCachedAd() {
        // No cached ad is kept for this format.
        return null;
    }
}
