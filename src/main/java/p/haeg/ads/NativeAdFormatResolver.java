/*
 * Chooses an AdIntegrationType for a native ad from the mediation SDK and, for some SDKs, from the
 * concrete class of the ad object. It stores the type on the params as the tracker, marks the
 * format as native, and hands the params to AdapterFactory to build the adapter. SDKs outside the
 * switch raise IntegrationException before the params are changed.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.adformat.AdFormat;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class NativeAdFormatResolver {

    @Nullable
    public static AdLifecycle2 resolveNativeFormat(@NonNull MediationParams mediationParams) throws IntegrationException {
        AdIntegrationType integrationType;
        switch (mediationParams.getSdk()) {
            case MAX:
            case APPLOVIN:
                integrationType = AdIntegrationType.MAX_NATIVE_AD;
                break;
            case FACEBOOK:
                // A Facebook object that is neither of these classes leaves the type null, which
                // is still stored and passed on to the factory.
                if (mediationParams.getAdObject() instanceof NativeBannerAd) {
                    integrationType = AdIntegrationType.FACEBOOK_NATIVE_BANNER_AD;
                } else if (mediationParams.getAdObject() instanceof com.facebook.ads.NativeAd) {
                    integrationType = AdIntegrationType.FACEBOOK_NATIVEAD;
                } else {
                    integrationType = null;
                }
                break;
            case INMOBI:
                integrationType = AdIntegrationType.INMOBI_NATIVE;
                break;
            case VUNGLE:
                integrationType = AdIntegrationType.VUNGLE_NATIVE;
                break;
            case ADMOB:
                // AdMob and GAM use the same split between Google's NativeAd and
                // NativeCustomFormatAd, each mapping to its own types.
                if (mediationParams.getAdObject() instanceof NativeAd) {
                    integrationType = AdIntegrationType.ADMOB_NATIVEAD;
                } else if (mediationParams.getAdObject() instanceof NativeCustomFormatAd) {
                    integrationType = AdIntegrationType.ADMOB_NATIVE_CUSTOM_AD;
                } else {
                    integrationType = null;
                }
                break;
            case GAM:
                if (mediationParams.getAdObject() instanceof NativeAd) {
                    integrationType = AdIntegrationType.GAM_NATIVEAD;
                } else if (mediationParams.getAdObject() instanceof NativeCustomFormatAd) {
                    integrationType = AdIntegrationType.GAM_NATIVE_CUSTOM_AD;
                } else {
                    integrationType = null;
                }
                break;
            case PREBID:
                // A Prebid ad that is a Google NativeAd is tracked as a GAM native ad; any other
                // Prebid object is treated as Prebid native.
                if (mediationParams.getAdObject() instanceof NativeAd) {
                    integrationType = AdIntegrationType.GAM_NATIVEAD;
                } else {
                    integrationType = AdIntegrationType.PREBID_NATIVE;
                }
                break;
            case MINTEGRAL:
                integrationType = AdIntegrationType.MINTEGRAL_NATIVEAD;
                break;
            case PANGLE:
                integrationType = AdIntegrationType.PANGLE_NATIVE;
                break;
            default:
                throw new IntegrationException("Do not support: " + mediationParams.getSdk() + " NativeAd format");
        }
        // These calls change the caller's params object before it is passed to AdapterFactory.
        mediationParams.setTracker(integrationType);
        mediationParams.setFormat(AdFormat.NATIVE);
        return AdapterFactory.createAdapter(mediationParams);
    }
}
