/*
 * Finds the Vungle Advertisement behind a banner and reads its details. onAdReady searches the ad
 * object, or the first child of a container view, for Advertisement objects and keeps the first
 * whose placement id matches; the match is converted to JSON and its cacheable assets decide the
 * ad type or add an "ah_image" URL. The creative id comes from the matched Advertisement, or else
 * from raw data that the provider extracts and a configured regex parses, and is cached until
 * resetAd. The other getters call onAdReady first, so they can be used before any explicit ready
 * call.
 */
package p.haeg.ads;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.vungle.warren.model.Advertisement;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class VungleAdProcessor implements AdLoadCallback2<Object> {
    public final VungleBannerConfig provider;
    public final AdSdk sdk;
    public final String placementId;
    /**
     * Set once by a placement match; onAdReady does no more searching until resetAd clears it.
     */
    public Advertisement current = null;
    /**
     * JSON form of current, including any added "ah_image" entry; returned by getAdObject.
     */
    public JSONObject map = null;
    public String cId = null;
    /**
     * Starts as NATIVE_BANNER_AD and changes only when a main video asset is found.
     */
    public AdType config = AdType.NATIVE_BANNER_AD;

    public VungleAdProcessor(VungleBannerConfig provider, AdSdk sdk, @Nullable String placementId) {
        this.provider = provider;
        this.sdk = sdk;
        // Null becomes "" so the equals comparison in onAdReady is made against a non-null string.
        this.placementId = placementId == null ? "" : placementId;
    }

    @Override
    public void onAdReady(@NonNull WeakReference<Object> adRef) {
        // Without the Vungle model class on the classpath there is nothing to search for.
        if (!CommonUtils.classExists("com.vungle.warren.model.Advertisement")) {
            return;
        }
        if (current == null) {
            Object rootToSearch = adRef.get();
            Integer md = provider.getAdvConfig().getActualMd(sdk, AdFormat.BANNER);
            // A container with children is searched from its first child, with the md value from
            // the Vungle container config instead of the advertisement config.
            if (adRef.get() instanceof ViewGroup) {
                ViewGroup container = (ViewGroup) adRef.get();
                if (container.getChildCount() > 0) {
                    rootToSearch = container.getChildAt(0);
                    md = provider.getAdvVgConfig().getActualMd(sdk, AdFormat.BANNER);
                }
            }
            List<Advertisement> matches = ViewFinder2.findAll(Advertisement.class, rootToSearch, md);
            for (Advertisement ad : matches) {
                // Ads with a null placement id are skipped; the first match wins and ends the
                // loop.
                if (ad.getPlacementId() != null && ad.getPlacementId().equals(placementId)) {
                    current = ad;
                    map = JsonUtils.toJsonObject(current);
                    try {
                        if (map.optJSONObject("cacheableAssets") != null) {
                            JSONObject cAsset = map.optJSONObject("cacheableAssets");
                            // Assets are checked in this order: main video sets the video type,
                            // otherwise the first of the 8:1 banner image, 6:1 banner image or app
                            // icon supplies its "first" string as "ah_image", defaulting to "".
                            if (cAsset.optJSONObject("MAIN_VIDEO") != null) {
                                config = AdType.UNIFIED_NATIVE_AD_WITH_VIDEO;
                            } else if (cAsset.optJSONObject("BANNER_IMAGE_8_1") != null) {
                                String url = cAsset.optJSONObject("BANNER_IMAGE_8_1").optString("first", "");
                                map.put("ah_image", url);
                            } else if (cAsset.optJSONObject("BANNER_IMAGE_6_1") != null) {
                                String url = cAsset.optJSONObject("BANNER_IMAGE_6_1").optString("first", "");
                                map.put("ah_image", url);
                            } else if (cAsset.optJSONObject("APP_ICON") != null) {
                                String url = cAsset.optJSONObject("APP_ICON").optString("first", "");
                                map.put("ah_image", url);
                            }
                        }

                    } catch (JSONException e) {
                        Logger2.logError(e);
                    }
                    break;
                }
            }
        }
    }

    public String getAdId(@NonNull WeakReference<Object> adRef) {
        // The id is null when no matching Advertisement has been found.
        onAdReady(adRef);
        return current != null ? current.getId() : null;
    }

    @Override
    public Object getAdObject() {
        return map;
    }


    @Nullable
    public String getCreativeIdFromRef(@NonNull WeakReference<Object> adRef) {
        onAdReady(adRef);
        return null;
    }

    public AdType getAdTypeValue() {
        return this.config;
    }

    public String getCreativeIdForObject(@Nullable Object adObject) {
        // A non-empty cached id is returned without searching again.
        if (!TextUtils.isEmpty(cId)) return cId;
        onAdReady(new WeakReference<Object>(adObject));
        if (current == null) {
            String cidRawData = provider.findCidRawData(adObject, sdk, AdFormat.BANNER);
            // Example: if the regex match is "cid=abc", the value is "abc", the part after the
            // first '='.
            cId = extractRegexValue(cidRawData);
        } else {
            cId = current.getCreativeId();
        }
        return cId;
    }

    @Nullable
    public final String extractRegexValue(@Nullable String adObject) {
        String receivedCIdValue = null;
        if (adObject != null) {
            Pattern p = Pattern.compile(provider.getRegexConfig().getReg());
            Matcher m = p.matcher(adObject);
            if (m.find() && m.group(0) != null) {
                // Only the first match is used, taking the segment after its first '='.
                receivedCIdValue = m.group(0).split("=")[1];
            }
        }
        return receivedCIdValue;
    }

    public void resetAd() {
        // Back to the constructor's state, so the next onAdReady searches again.
        current = null;
        map = null;
        cId = null;
        config = AdType.NATIVE_BANNER_AD;
    }

    public void release() {

    }
}
