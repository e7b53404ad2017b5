/*
 * Turns the integration type in a MediationParams into one adapter object that wraps the app's
 * third-party ad object for a given network and format. createAdapter switches on that type and
 * hands the same params to the chosen constructor. For ADMOB_INTERSTITIAL and
 * MINTEGRAL_INTERSTITIAL, the runtime class of the ad object picks the adapter. The native
 * AdMob/GAM cases also pass a reflection id set. requireField is a separate check that throws when
 * the params carry no ad listener.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.mediators.admob.interstitial.AHAdMobInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBInterstitialHandler;

public class AdapterFactory {

    /**
     * Gives null, not an exception, in two cases: when the integration type has no case in the
     * switch, and when a type-dependent case sees an ad object of neither expected class. Callers
     * must handle a null result.
     */
    @Nullable
    public static AdLifecycle2 createAdapter(@NonNull MediationParams mediationParams) throws IntegrationException {
        // Starting at null is what makes every unmatched path return null, since the switch has no
        // default branch.
        AdLifecycle2 adVerifier = null;

        // A switch on a null enum value throws NullPointerException, so this check turns that case
        // into the checked IntegrationException before the switch runs.
        if (mediationParams.getIntegrationType() == null) {
            throw new IntegrationException("Couldn't find correct Ad Format Per SDK Network");
        }

        // getIntegrationType is read again here, so the check above only protects the switch if
        // the getter returns the same value on both calls.
        switch (mediationParams.getIntegrationType()) {
            case FACEBOOK_REWARDED_AD:
                adVerifier = new FacebookRewardedAdapter2(mediationParams);
                break;
            case FACEBOOK_INTERSTITIAL:
                adVerifier = new FacebookInterstitialAdapter(mediationParams);
                break;
            case FACEBOOK_NATIVEAD:
                adVerifier = new FacebookNativeAdapter(mediationParams);
                break;
            case FACEBOOK_BANNER:
                adVerifier = new FacebookBannerAdapter(mediationParams);
                break;
            case FACEBOOK_NATIVE_BANNER_AD:
                adVerifier = new FacebookNativeBannerAdapter(mediationParams);
                break;
            case FYBER_REWARDED_AD:
                adVerifier = new FyberRewardedAdapter(mediationParams);
                break;
            case FYBER_BANNER:
                adVerifier = new FyberBannerAdapter(mediationParams);
                break;
            case FYBER_INTERSTITIAL:
                adVerifier = new FyberInterstitialAdapter(mediationParams);
                break;
            case PREBID_NATIVE:
                adVerifier = new PrebidNativeAdapter(mediationParams);
                break;
            case IRONSOURCE_REWARDED:
                adVerifier = new IronSourceRewardedAdapter(mediationParams);
                break;
            case IRONSOURCE_BANNER:
                adVerifier = new IronSourceBannerAdapter(mediationParams);
                break;
            case IRONSOURCE_INTERSTITIAL:
                adVerifier = new IronSourceInterstitialAdapter(mediationParams);
                break;
            case ADCOLONY_BANNER:
                adVerifier = new AdColonyBannerAdapter2(mediationParams);
                break;
            case ADCOLONY_INTERSTITIAL:
                adVerifier = new showBellTooltipRunnable(mediationParams);
                break;
            case MAX_REWARDED_AD:
                adVerifier = new MaxRewardedWrapper(mediationParams);
                break;
            case MAX_BANNER:
                adVerifier = new BannerAdapter(mediationParams);
                break;
            case MAX_INTERSTITIAL:
                adVerifier = new MaxInterstitialWrapper(mediationParams);
                break;
            case ADMOB_REWARDED_AD:
                adVerifier = new RewardedAdWrapper(mediationParams);
                break;
            case ADMOB_BANNER:
                adVerifier = new AdMobBannerAd(mediationParams);
                break;
            case ADMOB_INTERSTITIAL:
                // The wrapper type depends on which interstitial object the app handed over
                if (mediationParams.getAdObject() instanceof AHAdMobInterstitialAd) {
                    // The AHAdMobInterstitialAd test comes first, so an object that is an instance
                    // of both classes gets this wrapper rather than the legacy one.
                    adVerifier = new AdMobInterstitialWrapper(mediationParams);
                } else if (mediationParams.getAdObject() instanceof InterstitialAd) {
                    adVerifier = new AdMobInterstitialLegacyWrapper(mediationParams);
                }
                // An ad object of any other class leaves adVerifier null, and the caller receives
                // null for this integration type.
                break;
            case ADMOB_NATIVEAD:
                // ADMOB_NATIVEAD and GAM_NATIVEAD build the same adapter class and differ only in
                // the ReflectionId given to AdmobGamNativeAdReflectionIds.
                adVerifier = new GamNativeAdapter(mediationParams, new AdmobGamNativeAdReflectionIds(ReflectionId.ADMOB_NATIVE_JSON));
                break;
            case GAM_NATIVEAD:
                adVerifier = new GamNativeAdapter(mediationParams, new AdmobGamNativeAdReflectionIds(ReflectionId.GAM_NATIVE_JSON));
                break;
            case ADMOB_NATIVE_CUSTOM_AD:
                // The custom native cases follow the same pattern: one adapter class, with the
                // AdMob or GAM reflection id deciding which variant it reads.
                adVerifier = new AdMobNativeCustomAd(mediationParams, new AdmobGamNativeAdReflectionIds(ReflectionId.ADMOB_NATIVE_CUSTOM_AD_JSON));
                break;
            case GAM_NATIVE_CUSTOM_AD:
                adVerifier = new AdMobNativeCustomAd(mediationParams, new AdmobGamNativeAdReflectionIds(ReflectionId.GAM_NATIVE_CUSTOM_AD_JSON));
                break;
            case GAM_REWARDED_AD:
                adVerifier = new GamRewardedAdapter2(mediationParams);
                break;
            case GAM_REWARDED_INTERSTITIAL_AD:
                adVerifier = new GamRewardedInterstitialHandler(mediationParams);
                break;
            case GAM_BANNER:
                adVerifier = new GamBannerAdapter2(mediationParams);
                break;
            case GAM_INTERSTITIAL:
                adVerifier = new GamInterstitialAdapter2(mediationParams);
                break;
            case ADMOB_REWARDED_INTERSTITIAL_AD:
                adVerifier = new AdmobRewardedInterstitialHandler(mediationParams);
                break;
            case UNITY_BANNER:
                adVerifier = new UnityBannerAdapter2(mediationParams);
                break;

            case PREBID_BANNER:
                adVerifier = new PrebidBannerAdapter(mediationParams);
                break;

            case PREBID_INTERSTITIAL:
                adVerifier = new PrebidInterstitialAdapter(mediationParams);
                break;

            case UNITY_INTERSTITIAL:
                adVerifier = new UnityInterstitialAdapter(mediationParams);
                break;

            case UNITY_REWARDED_AD:
                adVerifier = new UnityRewardedAdapter(mediationParams);
                break;

            case PANGLE_BANNER:
                adVerifier = new PangleBannerAdapter2(mediationParams);
                break;

            case PANGLE_INTERSTITIAL:
                adVerifier = new PangleInterstitialMediator(mediationParams);
                break;

            case PANGLE_REWARDED:
                adVerifier = new PangleRewardedHandler(mediationParams);
                break;

            case PANGLE_NATIVE:
                adVerifier = new PangleNativeAdapter3(mediationParams);
                break;

            case PREBID_REWARDED:
                adVerifier = new PrebidRewardedAdapter(mediationParams);
                break;

            case INMOBI_BANNER:
                adVerifier = new InMobiBannerAdapter(mediationParams);
                break;

            case INMOBI_INTERSTITIAL:
                adVerifier = new InMobiInterstitialAdapter(mediationParams);
                break;

            case INMOBI_REWARDED:
                adVerifier = new InMobiRewardedAdapter(mediationParams);
                break;
            case INMOBI_NATIVE:
                adVerifier = new InMobiNativeAdapter(mediationParams);
                break;

            case CUSTOM_REWARDED:
                adVerifier = new CustomMediationAdapter3(mediationParams);
                break;

            case CUSTOM_BANNER:
                adVerifier = new CustomMediationAdapter(mediationParams);
                break;

            case CUSTOM_INTERSTITIAL:
                adVerifier = new CustomMediationAdapter2(mediationParams);
                break;

            case APPDEAL_REWARDED:
                adVerifier = new AppodealRewardedHandler(mediationParams);
                break;

            case APPDEAL_BANNER:
                adVerifier = new AppDealBannerAdapter(mediationParams);
                break;

            case APPDEAL_INTERSTITIAL:
                adVerifier = new AppodealInterstitialHandler(mediationParams);
                break;

            case VUNGLE_BANNER:
                adVerifier = new VungleBannerAdapter(mediationParams);
                break;

            case VUNGLE_NATIVE_BANNER:
                adVerifier = new VungleNativeBannerAdapter(mediationParams);
                break;

            case VUNGLE_INTERSTITIAL:
                adVerifier = new VungleInterstitialAdapter2(mediationParams);
                break;

            case VUNGLE_REWARDED_AD:
                adVerifier = new VungleRewardedAdapter(mediationParams);
                break;

            case MINTEGRAL_BANNER:
                adVerifier = new MintegralBannerAdapter(mediationParams);
                break;

            case MINTEGRAL_NATIVEAD:
                adVerifier = new MintegralNativeAdapter(mediationParams);
                break;

            case MINTEGRAL_INTERSTITIAL:
                // The video handler is tested before the plain interstitial handler, so an object
                // matching both gets the video adapter.
                if (mediationParams.getAdObject() instanceof MBInterstitialVideoHandler) {
                    adVerifier = new MintegralInterstitialVideoAdapter(mediationParams);
                } else if (mediationParams.getAdObject() instanceof MBInterstitialHandler) {
                    adVerifier = new MintegralInterstitialAdapter(mediationParams);
                }
                // If the ad object is neither Mintegral handler, this break leaves adVerifier
                // null.
                break;

            case MINTEGRAL_REWARDED:
                adVerifier = new MintegralRewardedAdapter(mediationParams);
                break;

            case MESON_BANNER:
                adVerifier = new MesonBannerAdapter(mediationParams);
                break;

            case MESON_INTERSTITIAL:
                adVerifier = new InterstitialVerifier(mediationParams);
                break;

            case MESON_REWARDED:
                adVerifier = new MesonRewardedAdapter(mediationParams);
                break;

            case AUTOMATTIC_BANNER:
                adVerifier = new BannerVerifier(mediationParams);
                break;

            case AUTOMATTIC_INTERSTITIAL:
                adVerifier = new InterstitialMediationAdapter(mediationParams);
                break;

            case AUTOMATTIC_REWARDED:
                adVerifier = new RewardedMediationAdapter(mediationParams);
                break;

            case ADMOST_BANNER:
                adVerifier = new AdMostMediationAdapter(mediationParams);
                break;

            case XMEDIATOR_BANNER:
                adVerifier = new XMediatorBannerAdapter(mediationParams);
                break;

            case XMEDIATOR_INTERSTITIAL:
                adVerifier = new PrebidInterstitialVerifier(mediationParams);
                break;

            case ADMOST_REWARDED:
                adVerifier = new AdMostRewardedAdapter(mediationParams);
                break;

            case MAX_NATIVE_AD:
                adVerifier = new MaxNativeMediator(mediationParams);
                break;

            case ADMOST_INTERSTITIAL:
                adVerifier = new AdMostMediationAdapter2(mediationParams);
                break;

            case XMEDIATOR_REWARDED:
                adVerifier = new XMediatorAdapter(mediationParams);
                // Integration types not listed above fall out here with adVerifier still null.
                break;
        }

        return adVerifier;
    }

    /**
     * Only getAdListener is checked, whatever field the caller means to require. The string is
     * used only as the exception message, and the method returns normally when a listener is
     * present.
     */
    public static void requireField(@NonNull MediationParams mediationParams, String string) throws IntegrationException {
        if (mediationParams.getAdListener() == null) {
            throw new IntegrationException(string);
        }
    }
}
