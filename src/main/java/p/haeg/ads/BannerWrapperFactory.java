/*
 * Maps the SDK named in MediationParams to a BannerAdType and checks the integration requirements
 * of a few SDKs. It then writes the tracker type and the BANNER format onto the params and hands
 * them to AdapterFactory.createAdapter, whose possibly null result is returned.
 */
package p.haeg.ads;

import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.mediators.fyber.banner.FyberBannerWrapper;

public class BannerWrapperFactory {

    @Nullable
    public static AdLifecycle2 createBannerWrapper(MediationParams adObject) throws AdIntegrationException {
        BannerAdType adType;
        switch (adObject.getSdk()) {
            case ADCOLONY:
                // ADCOLONY, FACEBOOK, FYBER and PANGLE go through AdapterFactory.requireField,
                // with a message naming the listener that integration needs. The other SDKs map
                // straight to a type.
                AdapterFactory.requireField(adObject, "AdColony Banner Ad Integration must have 'AdColonyAdViewListener' listener");
                adType = BannerAdType.ADCOLONY_BANNER;
                break;
            case ADMOB:
                adType = BannerAdType.ADMOB_BANNER;
                break;
            case ADMOST:
                adType = BannerAdType.ADMOST_BANNER;
                break;
            case APPODEAL:
                adType = BannerAdType.APPDEAL_BANNER;
                break;
            case AUTOMATTIC:
                adType = BannerAdType.AUTOMATTIC_BANNER;
                break;
            case CUSTOM:
                adType = BannerAdType.CUSTOM_BANNER;
                break;
            case XMEDIATOR:
                adType = BannerAdType.XMEDIATOR_BANNER;
                break;
            case FACEBOOK:
                AdapterFactory.requireField(adObject, "Facebook Banner Ad Integration must have 'AdListener' listener");
                adType = BannerAdType.FACEBOOK_BANNER;
                break;
            case FYBER:
                AdapterFactory.requireField(adObject, "Fyber Banner Ad Integration must have 'BannerListener' listener");
                // FYBER also needs the ad object itself to be a FyberBannerWrapper. If it is not,
                // an AdIntegrationException is thrown before any type is chosen.
                if (!(adObject.getAdObject() instanceof FyberBannerWrapper)) {
                    throw new AdIntegrationException("Fyber Banner Ad Integration must have 'FyberBannerWrapper' container View");
                }
                adType = BannerAdType.FYBER_BANNER;
                break;
            case GAM:
                adType = BannerAdType.GAM_BANNER;
                break;
            case IRONSOURCE:
                adType = BannerAdType.IRONSOURCE_BANNER;
                break;
            case INMOBI:
                adType = BannerAdType.INMOBI_BANNER;
                break;
            // MAX and APPLOVIN share one case, so both produce MAX_BANNER.
            case MAX:
            case APPLOVIN:
                adType = BannerAdType.MAX_BANNER;
                break;
            case MESON:
                adType = BannerAdType.MESON_BANNER;
                break;
            case MINTEGRAL:
                adType = BannerAdType.MINTEGRAL_BANNER;
                break;
            case UNITY:
                adType = BannerAdType.UNITY_BANNER;
                break;
            case VUNGLE:
                adType = BannerAdType.VUNGLE_BANNER;
                break;
            case PREBID:
                adType = BannerAdType.PREBID_BANNER;
                break;
            case PANGLE:
                AdapterFactory.requireField(adObject, "Pangle Banner Ad Integration must have [PAGBannerAdLoadListener]");
                adType = BannerAdType.PANGLE_BANNER;
                break;
            default:
                // An SDK without a case throws with its value in the message.
                throw new AdIntegrationException("Unexpected value: " + adObject.getSdk());
        }
        // Tracker and format are written only after the switch completes, so a thrown exception
        // leaves both unchanged.
        adObject.setTracker(adType);
        adObject.setFormat(AdFormat.BANNER);
        return AdapterFactory.createAdapter(adObject);
    }
}
