package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.applovin.sdk.AppLovinAd;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Captures and stores the ad {@link JSONObject}, the {@code creativeId} and the click url of an AppLovin <b>Banner ad</b>.
 */
public class AppLovinBannerData implements AdLoadCallback2<Object> {

    public final AppLovinBannerAdapter config;
    public final AdSdk adSdk;
    public JSONObject adJson;
    public String creativeId;
    public String clickUrl;

    /**
     * @param config the AppLovin banner configuration.
     * @param adSdk  the AdSdk the ad belongs to.
     */
    public AppLovinBannerData(AppLovinBannerAdapter config, AdSdk adSdk) {
        this.config = config;
        this.adSdk = adSdk;
    }

    /**
     * Captures the ad data once, from the object held by the {@link WeakReference weakReference}.
     *
     * @param obj the object holding the loaded ad.
     */
    @Override
    public void onAdReady(@NonNull WeakReference<Object> obj) {
        // Once a JSON has been captured, later callbacks are ignored until reset() clears it, so
        // the first loaded ad wins.
        if (adJson != null) {
            return;
        }
        // Checking the class by name first keeps this from failing with NoClassDefFoundError when
        // the AppLovin SDK is not on the classpath.
        if (!CommonUtils.classExists("com.applovin.sdk.AppLovinAd")) {
            return;
        }

        // The ad is searched for in the referenced object up to a depth of 9; obj.get() may
        // already be null if the object was collected.
        AppLovinAd ad = ViewFinder2.findByKey(ReflectionId.APPLOVIN_BANNER_AD_OBJECT, AppLovinAd.class, obj.get(), 9);
        adJson = JsonAdLoader.extractJson(
                ReflectionId.APPLOVIN_BANNER_JSON,
                ad,
                config.getJsonConfig().getMe(),
                config.getJsonConfig().getKeys(),
                config.getJsonConfig().getActualMd(adSdk, AdFormat.BANNER));

        if (adJson != null)        {
            // optString returns an empty string, not null, when "ad_id" is absent.
            creativeId = adJson.optString("ad_id");

            ReflectionResult<String> reflectionResult = CreativeFetcher.findString(ReflectionId.APPLOVIN_BANNER_TAG,
                    obj.get(),
                    config.getTagConfig().getKey(),
                    false,
                    config.getTagConfig().getMl(),
                    config.getTagConfig().getActualMd(adSdk, AdFormat.BANNER));

            // Values containing the configured marker are ignored
            if (reflectionResult != null && !TextUtils.isEmpty(reflectionResult.getValue()) &&  !reflectionResult.getValue().contains(config.getTagConfig().getReg())) {
                clickUrl = reflectionResult.getValue();
            }
        }
    }

    @Override
    public Object getAdObject() {
        return adJson;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCreativeId() {
        return creativeId;
    }

    /**
     * Clears every captured value so the next onAdReady call captures again.
     */
    public void reset() {
        adJson = null;
        creativeId = null;
        clickUrl = null;
    }

    public void release() {

    }
}
