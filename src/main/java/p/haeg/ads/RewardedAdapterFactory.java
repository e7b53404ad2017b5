/*
 * Maps the mediation SDK in the given MediationParams to a rewarded-ad integration type, stores
 * that type on the params and lets AdapterFactory build the adapter from them. SDKs whose
 * integration relies on a caller-supplied listener or instance are first passed to
 * AdapterFactory.requireField, with a message naming what is needed. The remaining SDKs go
 * straight to their type.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Factory for creating rewarded ad adapters.
 */
public class RewardedAdapterFactory {

    /**
     * Sdk values with no case throw IntegrationException carrying the value, and a null sdk makes
     * the enum switch throw NullPointerException before any case runs. The result is whatever
     * AdapterFactory.createAdapter returns, which may be null.
     */
    @Nullable
    public static AdLifecycle2 createRewardedAdapter(@NonNull MediationParams networkParams) throws IntegrationException {
        AdIntegrationType tracker;
        switch (networkParams.getSdk()) {

            // MAX and APPLOVIN share one branch, so both get the same requireField message and the
            // MAX_REWARDED_AD type.
            case MAX:
            case APPLOVIN:
                AdapterFactory.requireField(networkParams, "AppLovin Rewarded Ad Integration must have 'MaxRewardedAdListener' listener");
                tracker = AdIntegrationType.MAX_REWARDED_AD;
                break;

            case GAM:
                AdapterFactory.requireField(networkParams, "GAM Rewarded Ad Integration must have 'RewardedAdLoadCallback' listener");
                tracker = AdIntegrationType.GAM_REWARDED_AD;
                break;

            case UNITY:
                AdapterFactory.requireField(networkParams, "Unity Rewarded Video Ad Integration must have 'UnityRewardedAd' instance");
                tracker = AdIntegrationType.UNITY_REWARDED_AD;
                break;

            case FACEBOOK:
                AdapterFactory.requireField(networkParams, "Facebook Rewarded Video Ad Integration must have 'RewardedVideoAd' instance");
                tracker = AdIntegrationType.FACEBOOK_REWARDED_AD;
                break;

            case ADMOB:
                AdapterFactory.requireField(networkParams, "AdMob Rewarded Ad Integration must have 'RewardedAdLoadCallback' listener");
                tracker = AdIntegrationType.ADMOB_REWARDED_AD;
                break;

            case IRONSOURCE:
                AdapterFactory.requireField(networkParams, "IronSource Rewarded Ad Integration must have 'RewardedVideoListener' listener");
                tracker = AdIntegrationType.IRONSOURCE_REWARDED;
                break;

            // APPODEAL, like MESON, MINTEGRAL, INMOBI, PREBID, XMEDIATOR, AUTOMATTIC, ADMOST and
            // CUSTOM, sets its type with no requireField call.
            case APPODEAL:
                tracker = AdIntegrationType.APPDEAL_REWARDED;
                break;

            case PANGLE:
                AdapterFactory.requireField(networkParams, "Pangle Rewarded Video Ad Integration must have [PAGRewardedAdLoadListener]");
                tracker = AdIntegrationType.PANGLE_REWARDED;
                break;
            case MESON:
                tracker = AdIntegrationType.MESON_REWARDED;
                break;
            case MINTEGRAL:
                tracker = AdIntegrationType.MINTEGRAL_REWARDED;
                break;
            case INMOBI:
                tracker = AdIntegrationType.INMOBI_REWARDED;
                break;
            case PREBID:
                tracker = AdIntegrationType.PREBID_REWARDED;
                break;
            case XMEDIATOR:
                tracker = AdIntegrationType.XMEDIATOR_REWARDED;
                break;
            case AUTOMATTIC:
                tracker = AdIntegrationType.AUTOMATTIC_REWARDED;
                break;
            case FYBER:
                AdapterFactory.requireField(networkParams, "Fyber Rewarded Video Ad Integration must have 'FyberRewardedAd' instance");
                tracker = AdIntegrationType.FYBER_REWARDED_AD;
                break;

            case ADMOST:
                tracker = AdIntegrationType.ADMOST_REWARDED;
                break;
            case VUNGLE:
                AdapterFactory.requireField(networkParams, "Vungle Rewarded Video Ad Integration must have [com.vungle.ads.BaseAdListener]");
                tracker = AdIntegrationType.VUNGLE_REWARDED_AD;
                break;
            case CUSTOM:
                tracker = AdIntegrationType.CUSTOM_REWARDED;
                break;
            default:
                throw new IntegrationException("Unexpected value: " + networkParams.getSdk());
        }

        // createAdapter receives this same params object, now carrying the chosen type. For
        // example, sdk GAM passes the GAM requireField call, stores GAM_REWARDED_AD here, and the
        // adapter is then built from params holding that type.
        networkParams.setTracker(tracker);

        return AdapterFactory.createAdapter(networkParams);
    }
}
