/*
 * Picks which ad network SDK should handle an ad and builds the matching adapter wrapper for
 * interstitial, rewarded, banner and native formats. Each format entry point first calls
 * resolveSdk, which checks AdSdkManager's configuration (ad-unit lists per SDK and format) and
 * then the AdapterRegistry, and reports an AD_NETWORK_NOT_SUPPORTED event when resolution yields
 * NONE. A null from resolveSdk stops creation. The SDK-taking overloads write the chosen SDK into
 * the params' mediator extra data, then try the in-app-bidding factory when bidding data is
 * present. Otherwise they switch on the SDK to construct a concrete adapter, returning null for
 * SDKs without a case.
 */
package p.haeg.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.AHSdkConfiguration;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.adnetworks.inappbidding.InAppBidding;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.List;
import java.util.Map;

/**
 * Holds only static methods; every lookup reads the shared AdSdkManager.INSTANCE and
 * AdapterRegistry singletons, so results depend on whether configuration and adapters have been
 * loaded yet.
 */
public class AdNetworkHandlerFactory {

    /**
     * Resolves the appropriate {@link AdSdk} to use for the given ad context, or returns {@code null}
     * if the ad network cannot or should not be supported.
     * <p>
     * Returns {@code null} while the SDK manager is idle. Unless the caller's SDK is taken as is, the SDK
     * is looked up by ad unit and format in the configuration, then by adapter name through the adapter registry.
     * If the format is unsupported the method returns {@code null}; whenever the SDK is
     * {@link AdSdk#NONE}, the issue is reported.
     *
     * @param preloadedSdk the SDK preloaded or requested by the caller
     * @param adUnit       the ad unit ID, may be {@code null}
     * @param isNativeAd   whether the caller's SDK is used without any lookup
     * @param adapterName  the adapter/network name used to resolve the SDK
     * @param adFormat     the requested {@link AdFormat}
     * @return a resolved {@link AdSdk}, or {@code null} if unsupported
     */
    @Nullable
    public static AdSdk resolveSdk(@NonNull AdSdk preloadedSdk, @Nullable String adUnit, boolean isNativeAd, @NonNull String adapterName, AdFormat adFormat) {
        AdSdk sdkToUse;

        // Before the SDK manager leaves its idle state nothing is resolved, so every create method
        // returns null and builds no adapter.
        if (AdSdkManager.INSTANCE.isIdle()) return null;

        if (isNativeAd) {
            sdkToUse = preloadedSdk;
        } else {
            // The configured ad-unit lists take priority; the registry lookup by adapter name runs
            // only when no configured unit matches.
            sdkToUse = findSdkByAdUnit(preloadedSdk, adUnit, adFormat);
            if (sdkToUse == null) {
                sdkToUse = AdapterRegistry.getInstance().resolveSdk(preloadedSdk, adapterName, adFormat);
                // A registry-chosen SDK that has an ad-unit list for this format is rejected here,
                // because the unit lookup above already failed to match it. With no configuration
                // loaded, isSupportedFormat returns true and this check passes.
                if (!isSupportedFormat(sdkToUse, adFormat)) {
                    if (sdkToUse == AdSdk.NONE) {
                       reportUnsupportedNetwork(preloadedSdk, adUnit, adapterName, adFormat);
                    }
                    return null;
                }
            }
        }
        // Reached for the native path, for ad-unit hits and for registry results that passed the
        // format check; NONE is reported but still goes to isAdSupported, which decides the final
        // result.
        if (sdkToUse == AdSdk.NONE) {
            reportUnsupportedNetwork(preloadedSdk, adUnit, adapterName, adFormat);
        }
        if (AdapterRegistry.getInstance().isAdSupported(sdkToUse))
            return sdkToUse;
        else
            return null;
    }

    /**
     * Resolves with INTERSTITIAL as the format and delegates to the SDK-taking overload; a null
     * resolution means no adapter is built.
     */
    @Nullable
    public static AdapterWrapper createInterstitialAd(@NonNull AdSdk preloadedSdk, @Nullable String adUnit, boolean isNativeAd, @NonNull String adapterName,
                                                      @NonNull AdNetworkParams params) {
        AdSdk resolvedSdk = resolveSdk(preloadedSdk, adUnit, isNativeAd, adapterName, AdFormat.INTERSTITIAL);
        if (resolvedSdk == null) return null;
        return createInterstitialAd(resolvedSdk, params);
    }

    /**
     * Same flow as the interstitial entry point, but with REWARDED as the format.
     */
    @Nullable
    public static AdapterWrapper createRewardedAd(@NonNull AdSdk preloadedSdk, @Nullable String adUnit, boolean isNativeAd, @NonNull String adapterName,
                                                  @NonNull AdNetworkParams params) {
        AdSdk resolvedSdk = resolveSdk(preloadedSdk, adUnit, isNativeAd, adapterName, AdFormat.REWARDED);
        if (resolvedSdk == null) return null;
        return createRewardedAd(resolvedSdk, params);
    }

    /**
     * Builds a rewarded-interstitial adapter for ADMOB and GAM only; any other SDK yields null.
     * Unlike the other SDK-taking builders, it does not try the in-app-bidding factory.
     */
    @Nullable
    public static AdapterWrapper create(@NonNull AdSdk adSdk, @NonNull AdNetworkParams params) {
        // Stored before the switch, so the extra data names this SDK even when null is returned.
        params.getMediatorExtraData().setAdSdk(adSdk);
        switch (adSdk) {
            case ADMOB:
                return new AdmobRewardedInterstitialAdapter(params);
            case GAM:
                return new GamRewardedInterstitialAdapter(params);
        }
        return null;
    }

    @Nullable
    public static AdapterWrapper createInterstitialAd(@NonNull AdSdk adSdk, @NonNull AdNetworkParams params) {
        params.getMediatorExtraData().setAdSdk(adSdk);
        // With in-app bidding present the bidding factory gets first chance; if it returns null,
        // control falls through to the per-SDK switch.
        if (params.hasInAppBidding()) {
            AdapterWrapper adForFormat = AdNetworkFactory.INSTANCE.createForFormat(AdFormat.INTERSTITIAL, params);
            if (adForFormat != null) return adForFormat;
        }
        // SDKs without a case here, such as MESON, fall through to the null return.
        switch (adSdk) {
            case ADCOLONY:
                return new AdColonyInterstitialAdapter(params);
            case GAM:
                return new GamInterstitialAdapter(params);
            case APPLOVIN:
                return new AppLovinAdFactory().createInterstitial(params);
            case MINTEGRAL:
                return new MintegralInterstitialAdapter2(params);
            case IRONSOURCE:
                return new IronSourceInterstitialAdapter2(params);
            case ADMOB:
                return new AdmobInterstitialAdapter(params);
            case FACEBOOK:
                return new FacebookInterstitialAdapter(params);
            case UNITY:
                return new UnityInterstitialAdapter(params);
            case INMOBI:
                return new InMobiInterstitialAdapter(params);
            case VUNGLE:
                return new VungleInterstitialAdapter(params);
            case PANGLE:
                return new PangleInterstitialAdapter(params);
            case PREBID:
                return new PrebidHandlerFactory().createPrebidAdapterWrapper(params);
            case FYBER:
                return new FyberAdFactory().createInterstitial(params);
            case CHARTBOOST:
                return new ChartboostAdFactory().createInterstitial(params);
        }

        return null;
    }

    @Nullable
    public static AdapterWrapper createRewardedAd(@NonNull AdSdk adSdk, @NonNull AdNetworkParams params) {
        params.getMediatorExtraData().setAdSdk(adSdk);
        if (params.hasInAppBidding()) {
            AdapterWrapper adForFormat = AdNetworkFactory.INSTANCE.createForFormat(AdFormat.REWARDED, params);
            if (adForFormat != null) return adForFormat;
        }
        // Covers the same SDK set as the interstitial switch; any SDK outside it yields null.
        switch (adSdk) {
            case ADCOLONY:
                return new AdColonyRewardedAdapter(params);
            case GAM:
                return new GamRewardedAdapter(params);
            case APPLOVIN:
                return new AppLovinRewardedFactory().createRewarded(params);
            case MINTEGRAL:
                return new MintegralRewardedAdapter(params);
            case IRONSOURCE:
                return new IronSourceRewardedAdapter(params);
            case ADMOB:
                return new AdmobRewardedAdapter(params);
            case FACEBOOK:
                return new FacebookRewardedAdapter(params);
            case UNITY:
                return new UnityRewardedAdapter(params);
            case INMOBI:
                return new InMobiRewardedAdapter(params);
            case VUNGLE:
                return new VungleRewardedAdapter(params);
            case PANGLE:
                return new PangleRewardedAdapter(params);
            case PREBID:
                return new PrebidRewardedAdapter(params);
            case FYBER:
                return new FyberRewardedLoader().createRewarded(params);
            case CHARTBOOST:
                return new ChartboostRewardedFactory().createRewarded(params);
        }

        return null;

    }

    /**
     * Builds request data that carries the ad unit, the caller's SDK as mediator and the format.
     * The message records the adapter name, whether SDK initialization finished and whether
     * adapter configs are loaded.
     */
    public static void reportUnsupportedNetwork(@NonNull AdSdk preloadedSdk, @Nullable String adUnit, @NonNull String adapterName, AdFormat format) {
        AdRequestData adRequestData = new AdRequestData(adUnit, null);
        adRequestData.setMediatorSdk(preloadedSdk);
        adRequestData.setAdFormat(format);
        AnrEventReporter.reportEventWithParams(
                ErrorType.AD_NETWORK_NOT_SUPPORTED,
                "Do not support Ad Network with this description: " + adapterName +
                        "\n Is Initialization Done: " +
                        AdSdkManager.INSTANCE.getSdkInitialized() +
                        "\n Adapter Loaded? " +
                        AdapterRegistry.getInstance().hasAdapterConfigs(), adRequestData);

    }


    /**
     * Resolves with BANNER as the format and delegates to the SDK-taking banner overload.
     */
    @Nullable
    public static AdapterWrapper createBanner(@NonNull AdSdk preloadedSdk, @Nullable String adUnit, boolean isNativeAd, @NonNull String adapterName,
                                              @NonNull AdNetworkParams params) {
        AdSdk resolvedSdk = resolveSdk(preloadedSdk, adUnit, isNativeAd, adapterName, AdFormat.BANNER);
        if (resolvedSdk == null) return null;
        return createBanner(resolvedSdk, params);
    }

    @Nullable
    public static AdapterWrapper createBanner(@NonNull AdSdk adSdk, @NonNull AdNetworkParams params) {
        params.getMediatorExtraData().setAdSdk(adSdk);
        if (params.hasInAppBidding()) {
            AdapterWrapper adForFormat = AdNetworkFactory.INSTANCE.createForFormat(AdFormat.BANNER, params);
            if (adForFormat != null) return adForFormat;
        }
        // MESON has a case only in this banner switch, so it resolves to an adapter for banners
        // but gets null for the other formats.
        switch (adSdk) {
            case ADCOLONY:
                return new FilterListAdapter(params);
            case GAM:
                return new GamBannerAdapter(params);
            case APPLOVIN:
                return new AppLovinBannerAdapter(params);
            case MINTEGRAL:
                return new MintegralBannerAdapter(params);
            case IRONSOURCE:
                return new IronSourceBannerAdapter(params);
            case ADMOB:
                return new AdmobBannerAdapter(params);
            case FACEBOOK:
                return new FacebookBannerAdapter(params);
            case UNITY:
                return new UnityBannerAdapter(params);
            case INMOBI:
                return new InMobiBannerAdapter(params);
            case VUNGLE:
                return new VungleBannerAdapter(params);
            case PANGLE:
                return new PangleBannerAdapter(params);
            case PREBID:
                return new PrebidBannerHandlerFactory().createPrebidAdapterWrapper(params);
            case FYBER:
                return new FyberBannerAdapter(params);
            case CHARTBOOST:
                return new ChartboostBannerAdapter(params);
            case MESON:
                return new MesonBannerAdapter(params);
        }

        return null;
    }

    /**
     * Returns true when no configuration is loaded. Otherwise the SDK must pass
     * isSdkInConfiguration and must have no ad-unit entry for the format. Example: if APPLOVIN is
     * configured with units only under BANNER, then APPLOVIN with INTERSTITIAL gives true and
     * APPLOVIN with BANNER gives false.
     */
    public static boolean isSupportedFormat(AdSdk adSdk, AdFormat adFormat) {
        AHSdkConfiguration configuration = AdSdkManager.INSTANCE.getConfiguration();
        if (configuration == null) return true;
        return isSdkInConfiguration(AdSdkManager.INSTANCE.getConfiguration(), adSdk) && !hasFormatConfig(adSdk, adFormat);
    }

    /**
     * Resolves with NATIVE as the format, then gives the bidding path first chance when
     * inAppBidding is non-null. Otherwise it pairs a per-SDK extractor with an adapter. SDKs
     * outside the switch, for example UNITY, yield null.
     */
    @Nullable
    public static AdPair createNativeAd(@NonNull AdSdk preloadedSdk, @Nullable String adUnit, boolean isNativeAd, @NonNull String adapterName, @NonNull AdInfo adInfo
            , @NonNull Object loadedAd, @Nullable InAppBidding inAppBidding) {
        AdSdk sdk = resolveSdk(preloadedSdk, adUnit, isNativeAd, adapterName, AdFormat.NATIVE);
        if (sdk == null) return null;
        if (inAppBidding != null) {
            AdPair adPairForBidding = createAdPairForBidding(preloadedSdk, adInfo, loadedAd, inAppBidding, sdk, adapterName);
            if (adPairForBidding != null) return adPairForBidding;
        }
        switch (sdk) {
            case ADMOB:
            case GAM:
                // ADMOB and GAM share this branch, and the loaded ad's runtime type selects the
                // reflection ids: NativeAd uses the unified JSON id, and NativeCustomFormatAd uses
                // the custom-format JSON id.
                if (loadedAd instanceof NativeAd) {
                    return new AdPair(new EmptyNativeAd(), new AdmobNativeAdapter(sdk, adInfo, new AdmobGamNativeAdReflectionIds(ReflectionId.ADMOB_GAM_UNIFIED_NATIVE_JSON, ReflectionId.ADMOB_GAM_UNIFIED_NATIVE_OBJECT, ReflectionId.ADMOB_GAM_UNIFIED_NATIVE_CUSTOM_OBJECT)));
                }
                if (loadedAd instanceof NativeCustomFormatAd) {
                    return new AdPair(new EmptyNativeAd(), new AdmobCustomFormatNativeAdapter(sdk, adInfo, new AdmobGamNativeAdReflectionIds(ReflectionId.ADMOB_GAM_UNIFIED_CUSTOM_FORMAT_NATIVE_JSON, ReflectionId.ADMOB_GAM_UNIFIED_NATIVE_OBJECT, ReflectionId.ADMOB_GAM_UNIFIED_NATIVE_CUSTOM_OBJECT)));
                }
                // Any other loaded-ad type still gets the unified adapter, but with the alternate
                // JSON_2 id.
                return new AdPair(new EmptyNativeAd(), new AdmobNativeAdapter(sdk, adInfo, new AdmobGamNativeAdReflectionIds(ReflectionId.ADMOB_GAM_UNIFIED_NATIVE_JSON_2, ReflectionId.ADMOB_GAM_UNIFIED_NATIVE_OBJECT, ReflectionId.ADMOB_GAM_UNIFIED_NATIVE_CUSTOM_OBJECT)));
            case APPLOVIN:
                return new AdPair(new MaxNativeAdJsonExtractor(), new AppLovinNativeAdapter(loadedAd, adInfo));
            case MINTEGRAL:
                return new AdPair(new JsonResponseParser(), new NativeAd2(loadedAd, adInfo));
            case FACEBOOK:
                return new AdPair(new FacebookNativeExtractor(), new FacebookNativeAdapter(adInfo));
            case INMOBI:
                return new AdPair(new InMobiNativeExtractor(), new NativeAdWrapper2(loadedAd, adInfo));
        }

        return null;

    }

    /**
     * Forwards to the bidding factory with adInfo, loadedAd, inAppBidding, adapterName and the
     * NATIVE_AD type; if it returns null, createNativeAd goes on to its switch.
     */
    public static AdPair createAdPairForBidding(AdSdk preloadedSdk, AdInfo adInfo, Object loadedAd, InAppBidding inAppBidding, AdSdk sdk, String adapterName) {
        return AdNetworkFactory.INSTANCE.createNative(
                adInfo, loadedAd, inAppBidding, adapterName, AdType.NATIVE_AD);
    }

    /**
     * Scans each configured SDK's ad-unit list for the given format and returns the first SDK
     * whose list contains adUnit. It returns null when there is no configuration, adUnit is null,
     * or nothing matches. If a unit is listed under several SDKs, the map's iteration order
     * decides which one wins.
     */
    @Nullable
    public static AdSdk findSdkByAdUnit(AdSdk preloadedSdk, @NonNull String adUnit, AdFormat adFormat) {
        if (AdSdkManager.INSTANCE.getConfiguration() != null && adUnit != null) {

            for (Map.Entry<AdSdk, Map<AdFormat, List<String>>> sdkMapEntry : AdSdkManager.INSTANCE.getConfiguration().getAdNetworkAdUnits().entrySet()) {
                Map<AdFormat, List<String>> findFormat = sdkMapEntry.getValue();
                if (findFormat.containsKey(adFormat)) {
                    List<String> adUnits = findFormat.get(adFormat);
                    if (adUnits != null) {
                        if (adUnits.contains(adUnit)) {
                            // ADMOB and GAM are interchangeable here and the caller's choice is
                            // kept. Example: caller preloaded GAM and "u1" is listed under ADMOB's
                            // interstitial units, so GAM is returned.
                            if (preloadedSdk == AdSdk.ADMOB && sdkMapEntry.getKey() == AdSdk.GAM) {
                                return preloadedSdk;
                            } else if (preloadedSdk == AdSdk.GAM && sdkMapEntry.getKey() == AdSdk.ADMOB) {
                                return preloadedSdk;
                            } else return sdkMapEntry.getKey();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks the SDK against the configuration's SDK list through
     * CommonUtils.arrayContainsOrEmpty.
     */
    public static boolean isSdkInConfiguration(@NonNull AHSdkConfiguration config, AdSdk adSdk) {
        return CommonUtils.arrayContainsOrEmpty(config.getAdSdks(), adSdk);
    }

    /**
     * Returns true only when a configuration is loaded, the SDK has an ad-unit map, and that map
     * contains the format key, even if the key's list is empty.
     */
    public static boolean hasFormatConfig(AdSdk adSdk, AdFormat adFormat) {
        if (AdSdkManager.INSTANCE.getConfiguration() == null) return false;
        if (!AdSdkManager.INSTANCE.getConfiguration().getAdNetworkAdUnits().containsKey(adSdk)) return false;
        return AdSdkManager.INSTANCE.getConfiguration().getAdNetworkAdUnits().get(adSdk).containsKey(adFormat);
    }

}
