/*
 * Finds and caches the creative id and tag of a Unity banner using the UnityBannerAdapter config.
 * onAdReady collects URLs from the banner object, hands them to CreativeFetcher under the
 * creative-id settings, then applies the config's regular expression to the fetched text to keep
 * the id. getTag fetches a tag once and caches it. clear resets only the creative id values, so a
 * cached tag survives it.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnityBannerCreativeId implements AdLoadCallback2<Object> {

    /**
     * Holds the raw fetched value; creativeIdCache holds the part the pattern extracts from it.
     */
    public String creativeId = null;
    public String creativeIdCache = null;
    public String tagCache = null;
    public UnityBannerAdapter config;
    public final AdSdk adSdk;

    public UnityBannerCreativeId(UnityBannerAdapter config, AdSdk sdk) {
        this.config = config;
        this.adSdk = sdk;
    }

    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public void onAdReady(@NonNull WeakReference<Object> bannerHelperRef) {
        // Each step runs only while its value is null, so once a value is found, repeated
        // callbacks do no further work for it.
        if (creativeId == null) {
            ReflectionResult<String> result = CreativeFetcher.fetch(
                    ReflectionKey.UNITY_BANNER_CID,
                    ImageUrlCollector.collectUrls(bannerHelperRef.get(), config.getCreativeIdDetails().getActualMd(adSdk, AdFormat.BANNER)),
                    this.config.getCreativeIdConfig().getKey(),
                    false,
                    this.config.getCreativeIdConfig().getMl(),
                    this.config.getCreativeIdConfig().getActualMd(adSdk, AdFormat.BANNER)
            );
            creativeId = result != null ? result.getValue() : null;
        }
        if (creativeIdCache == null) {
            creativeIdCache = extractCreativeId(creativeId);
        }
    }

    public final void loadUnityBanner() {
        // Replaces config with the registry's Unity banner object.
        this.config = (UnityBannerAdapter) AdapterRegistry.getInstance().getAdObject(AdSdk.UNITY, AdFormat.BANNER);
    }

    public void initBanner() {
        loadUnityBanner();
    }

    public String getCreativeId() {
        return creativeIdCache;
    }

    @Nullable
    public final String extractCreativeId(@Nullable String reg) {
        if (reg == null) return null;
        Pattern pattern = Pattern.compile(config.getCreativeIdConfig().getReg());
        Matcher matcher = pattern.matcher(reg);
        // Takes the whole match and returns the part after the first "="; for example, a match of
        // "cid=abc" yields "abc".
        if (matcher.find() && matcher.group(0) != null) {
            String[] split = matcher.group(0).split("=");
            return split[1];
        }
        return null;
    }

    public String getTag(Object object) {
        // A non-empty cached tag is returned without fetching again.
        if (!TextUtils.isEmpty(tagCache)) return tagCache;
        ReflectionResult<String> result = CreativeFetcher.fetch(
                ReflectionKey.UNITY_BANNER_TAG,
                object,
                this.config.getTagConfig().getKey(),
                false,
                this.config.getTagConfig().getMl(),
                this.config.getTagConfig().getActualMd(adSdk, AdFormat.BANNER)
        );
        if (result == null) return null;
        // Removes the first match of the tag pattern and caches what remains.
        return (tagCache = result.getValue().replaceFirst(config.getTagConfig().getReg(), ""));
    }

    public void clear() {
        this.creativeId = null;
        this.creativeIdCache = null;
    }
}
