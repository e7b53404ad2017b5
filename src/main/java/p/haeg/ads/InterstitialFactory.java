/*
 * Turns mediation parameters into an interstitial adapter. It picks the integration type for the
 * chosen mediation SDK and checks that each SDK needing a listener or an instance has one. It then
 * writes the type and the INTERSTITIAL format onto the same parameters object and passes that
 * object to AdIntegrationHelper.createAdapter. The parameters object is changed in place, so the
 * caller afterwards sees the tracker and format on it and, for ADCOLONY, a new ad object.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.mediators.adcolony.interstitial.AdColonyInterstitialWrapper;

public class InterstitialFactory {

    /**
     * Returns whatever createAdapter returns, which may be null. An SDK value with no case raises
     * IntegrationException before any field of mediationParams is changed.
     */
    @Nullable
    public static AdLifecycle2 createInterstitial(@NonNull MediationParams mediationParams) throws IntegrationException {
        AdIntegrationType adIntegrationType;

        switch (mediationParams.getSdk()) {
            // MAX and APPLOVIN share one integration type and one listener check. Assigning the
            // type before or after the check makes no difference, because the local variable is
            // read only after the switch.
            case MAX:
            case APPLOVIN:
                adIntegrationType = AdIntegrationType.MAX_INTERSTITIAL;
                AdIntegrationHelper.requireField(mediationParams, "Applovin Interstitial Ad Integration must have 'MaxAdViewAdListener' listener");
                break;
            // APPODEAL, MESON, AUTOMATTIC, CUSTOM, MINTEGRAL, INMOBI, XMEDIATOR and ADMOST get
            // their type with no requireField check, so whether they have a listener is not
            // checked here.
            case APPODEAL:
                adIntegrationType = AdIntegrationType.APPDEAL_INTERSTITIAL;
                break;
            case ADMOB:
                // The requireField message names the listener type that the integrator must supply
                // for this SDK.
                AdIntegrationHelper.requireField(mediationParams, "AdMob Interstitial Ad Integration must have 'InterstitialAdLoadCallback' listener");
                adIntegrationType = AdIntegrationType.ADMOB_INTERSTITIAL;
                break;
            case GAM:
                AdIntegrationHelper.requireField(mediationParams, "GAM Interstitial Ad Integration must have 'AdManagerInterstitialAdLoadCallback' listener");
                adIntegrationType = AdIntegrationType.GAM_INTERSTITIAL;
                break;
            case MESON:
                adIntegrationType = AdIntegrationType.MESON_INTERSTITIAL;
                break;
            case AUTOMATTIC:
                adIntegrationType = AdIntegrationType.AUTOMATTIC_INTERSTITIAL;
                break;
            case CUSTOM:
                adIntegrationType = AdIntegrationType.CUSTOM_INTERSTITIAL;
                break;
            case FACEBOOK:
                AdIntegrationHelper.requireField(mediationParams, "Facebook Interstitial Ad Integration must have 'InterstitialAdExtendedListener' listener");
                adIntegrationType = AdIntegrationType.FACEBOOK_INTERSTITIAL;
                break;
            case MINTEGRAL:
                adIntegrationType = AdIntegrationType.MINTEGRAL_INTERSTITIAL;
                break;
            case UNITY:
                AdIntegrationHelper.requireField(mediationParams, "Unity Rewarded Video Ad Integration must have 'UnityInterstitialAd' instance");
                adIntegrationType = AdIntegrationType.UNITY_INTERSTITIAL;
                break;
            case VUNGLE:
                AdIntegrationHelper.requireField(mediationParams, "Vungle Interstitial Ad Integration must have [com.vungle.ads.BaseAdListener]");
                adIntegrationType = AdIntegrationType.VUNGLE_INTERSTITIAL;
                break;
            case INMOBI:
                adIntegrationType = AdIntegrationType.INMOBI_INTERSTITIAL;
                break;
            case XMEDIATOR:
                adIntegrationType = AdIntegrationType.XMEDIATOR_INTERSTITIAL;
                break;
            case FYBER:
                AdIntegrationHelper.requireField(mediationParams, "Fyber Interstitial Ad Integration must have 'InterstitialListener' listener");
                adIntegrationType = AdIntegrationType.FYBER_INTERSTITIAL;
                break;
            // ADCOLONY is the only case that also replaces the ad object: it puts a fresh
            // AdColonyInterstitialWrapper on the parameters before the adapter is built from them.
            case ADCOLONY:
                AdIntegrationHelper.requireField(mediationParams, "AcColony Interstitial Ad Integration must have 'AdColonyInterstitialListener' listener");
                adIntegrationType = AdIntegrationType.ADCOLONY_INTERSTITIAL;
                mediationParams.setAdObject(new AdColonyInterstitialWrapper());
                break;
            case PREBID:
                AdIntegrationHelper.requireField(mediationParams, "Prebid Interstitial Ad Integration must have 'InterstitialAdUnitListener' listener");
                adIntegrationType = AdIntegrationType.PREBID_INTERSTITIAL;
                break;
            case ADMOST:
                adIntegrationType = AdIntegrationType.ADMOST_INTERSTITIAL;
                break;
            case IRONSOURCE:
                AdIntegrationHelper.requireField(mediationParams, "IronSource Interstitial Ad Integration must have 'InterstitialListener' listener");
                adIntegrationType = AdIntegrationType.IRONSOURCE_INTERSTITIAL;
                break;
            case PANGLE:
                AdIntegrationHelper.requireField(mediationParams, "Pangle Interstitial Ad Integration must have [PAGInterstitialAdLoadListener]");
                adIntegrationType = AdIntegrationType.PANGLE_INTERSTITIAL;
                break;
            // Any SDK value not listed above fails here, and its value appears in the exception
            // message.
            default:
                throw new IntegrationException("Unexpected value: " + mediationParams.getSdk());
        }
        // The tracker and format must be set before createAdapter runs, because it receives this
        // same parameters object.
        mediationParams.setTracker(adIntegrationType);
        mediationParams.setFormat(AdFormat.INTERSTITIAL);

        return AdIntegrationHelper.createAdapter(mediationParams);
    }
}
