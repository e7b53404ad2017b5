/*
 * Keeps one shared registry that reads the ad configuration from AdsTask and builds cached ad
 * objects and format wrappers for each ad SDK and ad format. The constructor loads the
 * native-support JSON, the ad-supported JSON and the adapter list, and hands native support to
 * AdSdkVersionRegistry. It then sets the defaults flag, the validator and the spl config. reset()
 * clears both caches and repeats the loads. getAdObject and getFormatWrapper look in their caches
 * first, otherwise they call the create methods, which build the object from the SDK's config and
 * store it even when it is null.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdapterMismatchListener;
import com.mibefen.sdk.configuration.model.adapter.RefAdapterConfigDetails;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.StringHelpers;

/**
 * Singleton registry for adapters.
 * Manages creation, lookup, and reset
 * methods for ad format objects by ad SDK.
 */
public class AdapterRegistry {

    /**
     * Set only by getInstance, so it stays null until the first call.
     */
    public static AdapterRegistry instance;
    /**
     * Used by loadAdapterConfigs to turn each element of the "adapters" array into a
     * RefAdapterConfigDetails.
     */
    public final Gson gson = StringHelpers.createGson();

    /**
     * Arrays of version ranges keyed by lower-case SDK name, read by isSdkVersionSupported. It is
     * replaced by an empty object when loading fails.
     */
    public JSONObject nativeAdSupport;
    /**
     * Booleans keyed by lower-case SDK name. isAdSupported counts a missing name as supported.
     */
    public JSONObject adSupported;
    public SplConfig splConfig;
    public ValidationHelper validator;
    /**
     * Created ad objects, keyed by SDK and then by format. An SDK key may map to null until its
     * first object is stored, and a stored object may itself be null.
     */
    public final Map<AdSdk, Map<AdFormat, Object>> adObjects = new HashMap<>();
    /**
     * Format wrappers, with the same layout and the same null cases as adObjects.
     */
    public final Map<AdSdk, Map<AdFormat, FormatWrapper>> adapterWrappers = new HashMap<>();
    /**
     * Adapter config for each format. A later entry with the same format replaces an earlier one,
     * and reset only overwrites entries, so a format dropped from the config keeps its old
     * details.
     */
    public final Map<AdFormat, RefAdapterConfigDetails> adapterDetails = new HashMap<>();
    /**
     * Starts as true, so the constructor's first applyNativeSupport call always passes true.
     * updateDefaultsFlag replaces the value later, and only reset uses the new one.
     */
    public boolean useDefaults = true;
    /**
     * Guards the creation of the instance in getInstance.
     */
    public static final Object lock = new Object();

    public AdapterRegistry() {
        loadNativeSupportJson();
        loadAdSupportJson();
        loadAdapterConfigs();
        // Must follow loadNativeSupportJson, because it passes the freshly loaded nativeAdSupport
        // to AdSdkVersionRegistry.
        applyNativeSupport(useDefaults);
        // Runs after applyNativeSupport, so the computed flag first takes effect on a later
        // reset() call.
        updateDefaultsFlag();
        initValidator();
        loadSplConfig();
    }

    /**
     * Returns the singleton instance.
     */
    public static AdapterRegistry getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check stops a
        // second thread that was waiting on the lock from building another registry.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AdapterRegistry();
                }
            }
        }
        return instance;
    }

    public final void loadNativeSupportJson() {
        try {
            // Any exception, including one raised while reading the config, leaves an empty object
            // so that later lookups find no entries.
            this.nativeAdSupport = AdsTask.instance.getConfig().getJsonObject("native_ad_support");
        } catch (Exception e) {
            this.nativeAdSupport = new JSONObject();
            ErrorLogger.logException(e);
        }
    }

    public final void loadAdSupportJson() {
        try {
            this.adSupported = AdsTask.instance.getConfig().getJsonObject("ad_supported");
        } catch (Exception e) {
            // Same fallback as the native-support load: the object is empty and the error is
            // logged.
            this.adSupported = new JSONObject();
            ErrorLogger.logException(e);
        }
    }

    public final void loadAdapterConfigs() {
        try {
            // Only JSONException is caught, so entries parsed before a failing element remain in
            // adapterDetails.
            JSONArray array = AdsTask.instance.getConfig().getJsonArray("adapters");
            for (int i = 0; i < array.length(); i++) {
                RefAdapterConfigDetails details = gson.fromJson(
                        array.get(i).toString(),
                        RefAdapterConfigDetails.class
                );
                // Keyed by the format the entry itself declares, so two entries for the same
                // format keep only the last one.
                adapterDetails.put(details.getAdFormat(), details);
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Check if any adapter configs are present.
     */
    public boolean hasAdapterConfigs() {
        // Counts whatever survived earlier loads, because reset never clears adapterDetails.
        return adapterDetails.size() > 0;
    }

    public final void applyNativeSupport(boolean forceDefault) {
        // The flag tells AdSdkVersionRegistry whether to initialize with its default behaviour.
        AdSdkVersionRegistry.INSTANCE.initialize(nativeAdSupport, forceDefault);
    }

    /**
     * Clears the cached objects, reloads the configuration JSON and reinitializes related data.
     */
    public void reset() {
        // Clears the caches before reloading, so objects built from the old config are not handed
        // out after the reload.
        adObjects.clear();
        adapterWrappers.clear();
        loadNativeSupportJson();
        loadAdSupportJson();
        loadAdapterConfigs();
        // Passes the flag that updateDefaultsFlag computed at construction; reset does not
        // recompute it.
        applyNativeSupport(useDefaults);
        initValidator();
        loadSplConfig();
    }

    /**
     * Updates default flag based on nativeAdSupport length.
     */
    public final void updateDefaultsFlag() {
        // A null or empty object such as {} gives true; an object with a single key gives false.
        this.useDefaults = (nativeAdSupport == null || nativeAdSupport.length() < 1);
    }

    /**
     * Gets the stored adapter version string for a given SDK.
     * @param adSdk ad SDK key
     * @return version string
     */
    @NonNull
    public String getAdapterVersion(AdSdk adSdk) {
        return AdSdkVersionRegistry.INSTANCE.getVersionOf(adSdk);
    }

    /**
     * Checks if ads of the given SDK are supported; SDKs not listed count as supported.
     */
    public boolean isAdSupported(AdSdk adSdk) {
        // A null adSupported makes every SDK unsupported, while an SDK missing from a loaded
        // object is supported. For example, {"admob":false} makes ADMOB false and every other SDK
        // true.
        if (adSupported == null) return false;
        return adSupported.optBoolean(adSdk.getLowerCaseName(), true);
    }

    /**
     * Checks if an SDK's version falls within acceptable ranges.
     */
    public boolean isSdkVersionSupported(AdSdk adSdk) {
        // An SDK with no range array under its lower-case name is never supported.
        JSONArray versionRanges = nativeAdSupport.optJSONArray(adSdk.getLowerCaseName());
        if (versionRanges == null) return false;

        // The version stored through setAdapterName, read from AdSdkVersionRegistry.
        String adVersion = getAdapterVersion(adSdk);

        for (int i = 0; i < versionRanges.length(); i++) {
            JSONObject range = versionRanges.optJSONObject(i);
            // Elements that are not JSON objects are skipped instead of failing the whole check.
            if (range == null) continue;

            // A missing ad_ver or sdk_ver key falls back to the string "99999" before the
            // comparison.
            String minAdVersion = range.optString("ad_ver", "99999");
            String sdkVersionInJson = range.optString("sdk_ver", "99999");

            // The first range where both compareVersions results are at least zero returns true.
            // The fixed string "2.15.3" is compared against the range's sdk_ver.
            if (DataUtils.compareVersions(minAdVersion, adVersion) >= 0 &&
                    DataUtils.compareVersions("2.15.3", sdkVersionInJson) >= 0) {
                return true;
            }
        }
        return false;
    }

    public List<AdSdk> getSupportedSdks() {
        return AdsTask.instance.getSdkSettings().getSupportedSdks();
    }

    public long getRefreshInterval(){
        return AdsTask.instance.getSdkSettings().getRefreshInterval();
    }

    @Nullable
    public Pattern getSplPattern() {
        // Relies on loadSplConfig having created splConfig, which the constructor does.
        return splConfig.getPattern();
    }

    public final void initValidator() {
        if (validator == null) {
            validator = new ValidationHelper();
        }
        // Reuses the existing helper and runs init on it again after every reset.
        validator.init();
    }

    public final void loadSplConfig() {
        if (splConfig == null) {
            splConfig = new SplConfig();
        }
        // Keeps one SplConfig and refreshes it from the "spl" array on each load.
        splConfig.update(AdsTask.instance.getConfig().getJsonArray("spl"));
    }

    public boolean isReportingEnabled() {
        return AdsTask.instance.getSdkSettings().isReportingEnabled();
    }

    public boolean isBlockingEnabled() {
        return AdsTask.instance.getSdkSettings().isBlockingEnabled();
    }

    public boolean isLoggingEnabled() {
        return AdsTask.instance.getSdkSettings().isLoggingEnabled();
    }

    public void setMismatchListener(@NonNull AdapterMismatchListener listener) {
        AdSdkVersionRegistry.INSTANCE.setAdapterMismatchListener(listener);
    }

    public long getBlockDurationMillis() {
        // The first three multiplications run in int and the last one in long. For example, 7
        // retention days gives 7·24·60·60·1000 = 604,800,000 ms.
        return AdsTask.instance.getSdkSettings().getRetentionDays() * 24 * 60 * 60 * 1000L;
    }

    public int getRetentionDays() {
        return AdsTask.instance.getSdkSettings().getRetentionDays();
    }

    public int getMaxStats() {
        // Passes 5 as the default for the "dp_max_stats" key.
        return AdsTask.instance.getConfig().getInt("dp_max_stats", 5);
    }



    /**
     * Retrieves or creates the ad object for a given SDK and ad format.
     */
    public Object getAdObject(AdSdk adSdk, AdFormat adFormat) {
        // Adds a null placeholder for a first-seen SDK. The inner map is created later in
        // createAdObject.
        if (!adObjects.containsKey(adSdk)) {
            adObjects.put(adSdk, null);
        }
        Map<AdFormat, Object> adFormatMap = adObjects.get(adSdk);
        // A cached null counts as present, so a format stored as null, such as MESON NATIVE, is
        // never built again until reset.
        if (adFormatMap != null && adFormatMap.containsKey(adFormat)) {
            return adObjects.get(adSdk).get(adFormat);
        } else {
            return createAdObject(adSdk, adFormat);
        }
    }

    /**
     * Retrieves or creates the wrapper object for the specified SDK and ad format.
     */
    public FormatWrapper getFormatWrapper(AdSdk sdkType, AdFormat adFormat) {
        // Same placeholder step as in getAdObject, so the SDK key exists before any wrapper is
        // created.
        if (!adapterWrappers.containsKey(sdkType)) {
            adapterWrappers.put(sdkType, null);
        }

        Map<AdFormat, FormatWrapper> formatMap = adapterWrappers.get(sdkType);
        // As in getAdObject, a wrapper cached as null is returned without being created again.
        if (formatMap != null && formatMap.containsKey(adFormat)) {
            return adapterWrappers.get(sdkType).get(adFormat);
        } else {
            return createFormatWrapper(sdkType, adFormat);
        }
    }

    /**
     * Stores the adapter version for a given SDK; empty values are ignored.
     */
    public void setAdapterName(AdSdk adSdk, @NonNull String adapterVersion) {
        // Null and empty strings are ignored, so a stored version is never overwritten by blank
        // input.
        if (TextUtils.isEmpty(adapterVersion)) return;
        AdSdkVersionRegistry.INSTANCE.putVersion(adSdk, adapterVersion);
    }

    /**
     * Resolves the effective SDK based on adapter name mapping for the given format.
     */
    public AdSdk resolveSdk(AdSdk adSdk,
                     @Nullable String adapterName,
                     @NonNull AdFormat adFormat) {
        // A missing adapter name always resolves to NONE before the adapter configs are consulted.
        if (TextUtils.isEmpty(adapterName)) {
            return AdSdk.NONE;
        }

        if (adapterDetails.containsKey(adFormat)) {
            // The adapter config for this format maps the adapter name to an SDK.
            AdSdk resolved = adapterDetails.get(adFormat).getAdSdkByAdapterName(adapterName);

            // ADMOB and GAM are treated as interchangeable. If the caller passes ADMOB and the
            // name maps to GAM, ADMOB is returned, and the same holds the other way round.
            if (adSdk == AdSdk.ADMOB && resolved == AdSdk.GAM) {
                return adSdk;
            }

            if (adSdk == AdSdk.GAM && resolved == AdSdk.ADMOB) {
                return adSdk;
            }


            return resolved;
        }

        // Formats without any adapter config resolve to NONE.
        return AdSdk.NONE;
    }

    /**
     * Creates and caches a format wrapper object based on given SDK and ad format.
     */
    @Nullable
    public final FormatWrapper createFormatWrapper(AdSdk adSdk, AdFormat adFormat) {
        FormatWrapper formatWrapper = null;
        // Wrappers depend only on the format. The SDK only chooses which SDK config each wrapper
        // receives.
        switch (adFormat) {
            case INTERSTITIAL:
                formatWrapper = new InterstitialWrapper(getSdkConfig(adSdk));
                break;
            case REWARDED:
            // Both rewarded formats share RewardedWrapper.
            case REWARDED_INTERSTITIAL:
                formatWrapper = new RewardedWrapper(getSdkConfig(adSdk));
                break;
            case BANNER:
                formatWrapper = new BannerWrapper(getSdkConfig(adSdk));
                break;
            case NATIVE:
                formatWrapper = new NativeAdData(getSdkConfig(adSdk));
                break;
        }
        // Formats not listed in the switch leave formatWrapper null, and that null is still cached
        // below.
        if (adapterWrappers.get(adSdk) == null) {
            adapterWrappers.put(adSdk, new HashMap<>());
        }
        // Caching makes getFormatWrapper return this same wrapper until reset clears the map.
        adapterWrappers.get(adSdk).put(adFormat, formatWrapper);

        return formatWrapper;
    }

    public final JSONObject getSdkConfig(AdSdk adSdk) {
        return AdsTask.instance.getSdkSettings().getSdkConfig(adSdk);
    }

    public ValidationHelper getValidator() {
        return validator;
    }

    @Nullable
    public final Object createAdObject(AdSdk adSdk, AdFormat adFormat) {
        Object res = null;
        // The outer switch picks the SDK and the inner switch picks the format. A pair that is not
        // listed returns null before the caching step, so it is tried again on every call.
        switch (adSdk) {
            case APPLOVIN:
            // MAX shares APPLOVIN's classes and adapter config, but its objects are cached under
            // MAX, separate from APPLOVIN's.
            case MAX:
                switch (adFormat) {
                    case INTERSTITIAL:
                        res = new AppLovinAdManager(getAdapterConfig(AdSdk.APPLOVIN));
                        break;
                    case REWARDED:
                        res = new RewardedAdConfig(getAdapterConfig(AdSdk.APPLOVIN));
                        break;
                    case BANNER:
                        res = new AppLovinBannerAdapter(getAdapterConfig(AdSdk.APPLOVIN));
                        break;
                    case NATIVE:
                        res = new NativeConfig2(getAdapterConfig(AdSdk.APPLOVIN));
                        break;
                    default:
                        return null;
                }
                break;
            case GAM:
                switch (adFormat) {
                    case BANNER:
                        res = new GamBannerAdapter(getAdapterConfig(AdSdk.GAM));
                        break;
                    case INTERSTITIAL:
                        res = new GamInterstitialAdapter(getAdapterConfig(AdSdk.GAM));
                        break;
                    case REWARDED_INTERSTITIAL:
                        res = new GamRewardedInterstitialData(getAdapterConfig(AdSdk.GAM));
                        break;
                    case REWARDED:
                        res = new GamRewardedAdapter(getAdapterConfig(AdSdk.GAM));
                        break;
                    case NATIVE:
                        res = new GamNativeAdapter2(getAdapterConfig(AdSdk.GAM));
                        break;
                    default:
                        return null;
                }
                break;
            case ADMOB:
                switch (adFormat) {
                    case BANNER:
                        res = new AdMobBannerAdapter(getAdapterConfig(AdSdk.ADMOB));
                        break;
                    case INTERSTITIAL:
                        res = new AdMobInterstitialAdapter(getAdapterConfig(AdSdk.ADMOB));
                        break;
                    case REWARDED_INTERSTITIAL:
                        res = new AdMobRewardedInterstitialConfig(getAdapterConfig(AdSdk.ADMOB));
                        break;
                    case REWARDED:
                        res = new AdMobRewardedAdapter(getAdapterConfig(AdSdk.ADMOB));
                        break;
                    case NATIVE:
                        res = new NativeAdConfig2(getAdapterConfig(AdSdk.ADMOB));
                        break;
                    default:
                        return null;
                }
                break;
            case FACEBOOK:
                switch (adFormat) {
                    case BANNER:
                        res = new AdNetworkConfigs(getAdapterConfig(AdSdk.FACEBOOK));
                        break;
                    case INTERSTITIAL:
                        res = new InterstitialConfig2(getAdapterConfig(AdSdk.FACEBOOK));
                        break;
                    case REWARDED:
                        res = new FacebookRewardedAdapter(getAdapterConfig(AdSdk.FACEBOOK));
                        break;
                    case NATIVE:
                        res = new NativeConfigHolder(getAdapterConfig(AdSdk.FACEBOOK));
                        break;
                    default:
                        return null;
                }
                break;
            case MINTEGRAL:
                switch (adFormat) {
                    case BANNER:
                        res = new MintegralBannerAdapter(getAdapterConfig(AdSdk.MINTEGRAL));
                        break;
                    case INTERSTITIAL:
                        res = new MintegralInterstitialAdapter(getAdapterConfig(AdSdk.MINTEGRAL));
                        break;
                    case REWARDED:
                        res = new MintegralConfig(getAdapterConfig(AdSdk.MINTEGRAL));
                        break;
                    case NATIVE:
                        res = new MintegralNativeAdapter(getAdapterConfig(AdSdk.MINTEGRAL));
                        break;
                    default:
                        return null;
                }
                break;
            case MESON:
                switch (adFormat) {
                    case BANNER:
                        res = new AdSlot(getAdapterConfig(AdSdk.MESON));
                        break;
                    case INTERSTITIAL:
                        res = new MesonInterstitialAdapter(getAdapterConfig(AdSdk.MESON));
                        break;
                    case REWARDED:
                        res = new MesonRewardedAdapter(getAdapterConfig(AdSdk.MESON));
                        break;
                    case NATIVE:
                        // no native object; null is cached for this format
                        break;
                    default:
                        return null;
                }
                break;
            case PANGLE:
                switch (adFormat) {
                    case BANNER:
                        res = new BannerConfig(getAdapterConfig(AdSdk.PANGLE));
                        break;
                    case INTERSTITIAL:
                        res = new PangleInterstitialAdapter2(getAdapterConfig(AdSdk.PANGLE));
                        break;
                    case REWARDED:
                        res = new RewardedConfig2(getAdapterConfig(AdSdk.PANGLE));
                        break;
                    case NATIVE:
                        res = new NativeAdConfig(getAdapterConfig(AdSdk.PANGLE));
                        break;
                    default:
                        return null;
                }
                break;
            case VUNGLE:
                switch (adFormat) {
                    case BANNER:
                        res = new VungleBannerConfig(getAdapterConfig(AdSdk.VUNGLE));
                        break;
                    case INTERSTITIAL:
                        res = new InterstitialAdData(getAdapterConfig(AdSdk.VUNGLE));
                        break;
                    case REWARDED:
                        res = new VungleRewardedAdapter(getAdapterConfig(AdSdk.VUNGLE));
                        break;
                    default:
                        return null;
                }
                break;
            case INMOBI:
                switch (adFormat) {
                    case BANNER:
                        res = new InMobiBannerAdapter(getAdapterConfig(AdSdk.INMOBI));
                        break;
                    case INTERSTITIAL:
                        res = new InterstitialConfig3(getAdapterConfig(AdSdk.INMOBI));
                        break;
                    case REWARDED:
                        res = new InMobiRewardedAdapter(getAdapterConfig(AdSdk.INMOBI));
                        break;
                    case NATIVE:
                        res = new InMobiNativeAdapter(getAdapterConfig(AdSdk.INMOBI));
                        break;
                    default:
                        return null;
                }
                break;
            case CHARTBOOST:
                switch (adFormat) {
                    case BANNER:
                        res = new ChartboostAdConfig(getAdapterConfig(AdSdk.CHARTBOOST));
                        break;
                    case INTERSTITIAL:
                        res = new ChartboostInterstitialAdapter(getAdapterConfig(AdSdk.CHARTBOOST));
                        break;
                    case REWARDED:
                        res = new RewardedAdResponse(getAdapterConfig(AdSdk.CHARTBOOST));
                        break;
                    default:
                        return null;
                }
                break;
            case UNITY:
                switch (adFormat) {
                    case BANNER:
                        res = new UnityBannerAdapter(getAdapterConfig(AdSdk.UNITY));
                        break;
                    case INTERSTITIAL:
                        res = new UnityInterstitialAdapter(getAdapterConfig(AdSdk.UNITY));
                        break;
                    case REWARDED:
                        res = new UnityAdapter(getAdapterConfig(AdSdk.UNITY));
                        break;
                    default:
                        return null;
                }
                break;
            case FYBER:
                switch (adFormat) {
                    case BANNER:
                        res = new BannerJsonConfig(getAdapterConfig(AdSdk.FYBER));
                        break;
                    case INTERSTITIAL:
                        res = new FyberInterstitialAdapter(getAdapterConfig(AdSdk.FYBER));
                        break;
                    case REWARDED:
                        res = new FyberRewardedAdapter(getAdapterConfig(AdSdk.FYBER));
                        break;
                    default:
                        return null;
                }
                break;
            case ADCOLONY:
                switch (adFormat) {
                    case BANNER:
                        res = new AdColonyBannerAdapter(getAdapterConfig(AdSdk.ADCOLONY));
                        break;
                    case INTERSTITIAL:
                        res = new InterstitialJsonConfig(getAdapterConfig(AdSdk.ADCOLONY));
                        break;
                    case REWARDED:
                        res = new RewardedJsonConfig(getAdapterConfig(AdSdk.ADCOLONY));
                        break;
                    default:
                        return null;
                }
                break;
            case PREBID:
                switch (adFormat) {
                    case BANNER:
                        res = new PrebidBannerAdapter7(getAdapterConfig(AdSdk.PREBID));
                        break;
                    case INTERSTITIAL:
                        res = new PrebidInterstitialAdapter(getAdapterConfig(AdSdk.PREBID));
                        break;
                    case REWARDED:
                        res = new RewardedConfig(getAdapterConfig(AdSdk.PREBID));
                        break;
                    case NATIVE:
                        res = new NativeConfig(getAdapterConfig(AdSdk.PREBID));
                        break;
                    default:
                        return null;
                }
                break;
            case IRONSOURCE:
                switch (adFormat) {
                    case BANNER:
                        res = new IronSourceBannerAdapter(getAdapterConfig(AdSdk.IRONSOURCE));
                        break;
                    case INTERSTITIAL:
                        res = new IronSourceInterstitialAdapter(getAdapterConfig(AdSdk.IRONSOURCE));
                        break;
                    case REWARDED:
                        res = new IronSourceRewardedAdapter(getAdapterConfig(AdSdk.IRONSOURCE));
                        break;
                    default:
                        return null;
                }
                break;
            default:
                return null;
        }
        // Reached only when a case matched. It creates the inner map on first use, replacing the
        // null placeholder put in by getAdObject.
        if (adObjects.get(adSdk) == null) {
            adObjects.put(adSdk, new HashMap<>());
        }
        // Caches the result, null included, so later getAdObject calls return this entry.
        adObjects.get(adSdk).put(adFormat, res);

        return res;
    }

    public final JSONObject getAdapterConfig(AdSdk adSdk) {
        // Supplies the per-SDK JSON that each ad object constructor receives.
        return AdsTask.instance.getSdkSettings().getAdapterConfig(adSdk);
    }
}
