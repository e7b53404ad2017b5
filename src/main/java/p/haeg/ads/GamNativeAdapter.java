/*
 * Tracks GAM native ads. On load it builds an AdInfo, records the response info and native ad,
 * then asks AdNetworkHandlerFactory for a tracker and handler pair chosen by the mediation adapter
 * class name. If the factory returns null, it falls back to an empty tracker and a GAM
 * NativeAdWrapper built from configProvider.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.google.android.gms.ads.nativead.NativeAd;

import org.json.JSONObject;

public class GamNativeAdapter extends BaseNativeAd<NativeAd> {

    public final AdSdk sdk;
    public final AdmobGamNativeAdReflectionIds configProvider;

    public GamNativeAdapter(@NonNull MediationParams mediationParams, @NonNull AdmobGamNativeAdReflectionIds configProvider) {
        super(mediationParams, new GamNativeDataEnricher());
        this.sdk = mediationParams.getSdk();
        this.configProvider = configProvider;
        this.mediationUnitId = mediationParams.getMediationUnitId();
    }

    @Override
    public AdRequestData createAdData(@NonNull NativeAd nativeAd, @Nullable JSONObject dynamicConfig) {
        // Both arguments are ignored; the result carries only the extraction config of the current
        // handler, which onNativeAdLoaded assigns.
        return new AdRequestData(null, nativeAdHandler.getExtractionConfig());
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // When response info is missing, GAM's own name stands in for the mediation adapter class
        // name.
        String className = (nativeAd != null && nativeAd.getResponseInfo() != null)
                ? nativeAd.getResponseInfo().getMediationAdapterClassName()
                : AdSdk.GAM.getName();
        AdFormat adFormat = AdFormat.NATIVE;

        AdInfo adInfo = new AdInfo(sdk, nativeAd, adFormat, mediationUnitId);

        AdEventTracker.trackResponseInfo(nativeAd.getResponseInfo(), adInfo);
        AdEventTracker.trackNativeAd(nativeAd, adInfo, className);

        AdPair adData = AdNetworkHandlerFactory.create(sdk, mediationUnitId, adInfo.getMediationKey(), className, adInfo, nativeAd, eventBus);
        if (adData != null) {
            this.adTracker = adData.getFirst();
            this.nativeAdHandler = adData.getSecond();
        } else {
            this.adTracker = new EmptyNativeAd();
            // The fallback AdInfo is built with GAM as the SDK and without the mediation unit id,
            // unlike adInfo above.
            this.nativeAdHandler = new NativeAdWrapper(AdSdk.GAM, new AdInfo(AdSdk.GAM,nativeAd, adFormat), configProvider);
        }
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }
}
