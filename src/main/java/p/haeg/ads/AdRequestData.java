/*
 * Collects what is known about one ad impression in public fields and turns it into the JSON
 * messages sent about it. Constructors and reset fill the app- and config-derived fields from
 * SdkRuntimeInfo and SdkConfigHolder through initDefaults. Setters fill the ad-specific fields as
 * the ad is loaded and checked. buildBaseJson is the shared core: it nests buildMeta under "meta",
 * and buildFullJson, buildFlaggedJson, buildResponseJson and the event builders add their own keys
 * on top of it. The public builders catch JSONException and return the object built so far instead
 * of throwing.
 */
package p.haeg.ads;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import app.helpers.StringHelpers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the data of a single ad and builds the json messages describing it.
 */
public class AdRequestData {
    public String queryId;
    public AdSdk adSdk;
    public AdSdk mediatorSdk;
    public AdFormat adFormat;
    public JSONObject content;
    public String resultCode;
    public String blockListVersion;
    /**
     * Identity of this record, sent as "imp"; it is random unless the two-argument copy
     * constructor hands one in, and it is never reassigned.
     */
    public final UUID uuid;
    public JSONObject ptData;
    public String cdnName;
    public boolean afcEnabled;
    public boolean ebdaEnabled;
    public Double creativeRating;
    /**
     * A null value is sent as 0.0 by buildResponseJson.
     */
    public Double adResponseTime;
    public String destination;
    public JSONArray yandexIds;
    public Integer width;
    public Integer height;
    public String adUp;
    public String biddingId;
    public String tag;
    public String html;
    public String lineTag;
    public String location;
    public String videoUrl;
    public String creativeIdOverride;
    public AdFormat primaryAdFormat;
    public String appKey;
    /**
     * Only read by buildMediationJson, which sends its lower-cased constant name as "type".
     */
    public ErrorType adType;
    public String accountType;
    public String siteName;
    public String pluginVersion;
    public String bidderVersion;
    public String userAgent;
    public String genericCid;
    public String configJs;
    public String unityPluginVersion;
    public String bidderName;
    public String bidCreativeId;
    public Integer redirectType;
    public boolean ebdaSecondary;
    public String listingId;
    public String dataPayload;
    public Long bidTimestamp;
    public AdType formatContext;

    /**
     * Holds only URLs in which setUrls found a host; the copy constructor shares this same array
     * with the source record.
     */
    public JSONArray urls;

    /**
     * With initialize false, the config-derived fields stay null until initDefaults or reset runs,
     * and builders called meanwhile omit those keys.
     */
    public AdRequestData(boolean initialize) {
        this.uuid = UUID.randomUUID();
        if (initialize) {
            initDefaults();
        }
    }

    /**
     * Re-reads the app- and config-derived fields on each call, overwriting earlier values;
     * ad-specific fields such as adSdk, adUp or content are left as they are.
     */
    public final void initDefaults() {
        this.appKey = SdkRuntimeInfo.INSTANCE.getApiKey();
        this.bidderVersion = SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("b_ver");
        this.bidTimestamp = SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getLong("bdTs");
        this.accountType = SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("accountType");
        this.cdnName = SdkConfigHolder.INSTANCE.getBlockListConfigHolder().getString("cdn");
        this.userAgent = SdkRuntimeInfo.INSTANCE.getUserAgent();
        this.siteName = SdkRuntimeInfo.INSTANCE.getPackageName();
        this.pluginVersion = SdkRuntimeInfo.INSTANCE.getAppVersion();
        this.genericCid = SdkConfigHolder.INSTANCE.getSdkConfigHolder().getString("gen_cid");
        this.configJs = SdkConfigHolder.INSTANCE.getSdkConfigHolder().getString("config_js");
        // u_ver is only filled when that class can be found at runtime; otherwise it stays null
        // and the key is dropped from the JSON.
        this.unityPluginVersion = CommonUtils.classExists("mibefen.unity.mediations.plugin.BuildConfig") ? "1.0.1" : null;
    }

    /**
     * Builds a fresh record that already knows its adUp and network; config fields are loaded
     * immediately.
     */
    public AdRequestData(@Nullable String adUp, @Nullable AdSdk adSdk) {
        this.uuid = UUID.randomUUID();
        this.adUp = adUp;
        this.adSdk = adSdk;
        initDefaults();
    }

    /**
     * The copy counts as a new impression, because it gets its own random uuid.
     */
    public AdRequestData(@NonNull AdRequestData data) {
        this(data, UUID.randomUUID());
    }

    /**
     * Copies only the ad identity, format, tag and content fields. Bid results, ratings, ptData,
     * videoUrl, destination and flags start empty, and config fields are re-read by initDefaults
     * rather than copied. content and urls are assigned by reference, so both records point at the
     * same JSON objects.
     */
    public AdRequestData(@NonNull AdRequestData data, UUID uuid) {
        this.uuid = uuid;
        this.creativeIdOverride = data.creativeIdOverride;
        this.adUp = data.adUp;
        this.queryId = data.getQueryId();
        this.width = data.width;
        this.height = data.height;
        this.adFormat = data.adFormat;
        this.primaryAdFormat = data.primaryAdFormat;
        this.formatContext = data.formatContext;
        this.mediatorSdk = data.mediatorSdk;
        this.adSdk = data.adSdk;
        this.biddingId = data.biddingId;
        this.tag = data.tag;
        this.lineTag = data.lineTag;
        this.html = data.html;
        this.content = data.content;
        this.urls = data.urls;
        this.location = data.location;
        initDefaults();
    }

    public void setCreativeIdOverride(@Nullable String creativeIdOverride) {
        this.creativeIdOverride = creativeIdOverride;
    }

    public void setMediatorSdk(@Nullable AdSdk sdk) {
        mediatorSdk = sdk;
    }

    public void setHtml(@Nullable String html) {
        this.html = html;
    }

    public void setLocation(@Nullable String location) {
        this.location = location;
    }

    public JSONObject getContent() {
        return content;
    }

    public void setQueryId(@Nullable String queryId) {
        this.queryId = queryId;
    }

    public void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    @Nullable
    public String getHtml() {
        return html;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getLineTag() {
        return lineTag;
    }

    @Nullable
    public String getLocation() {
        return location;
    }

    public AdSdk getMediatorSdk() {
        return mediatorSdk;
    }

    /**
     * Builds the descriptive block that buildBaseJson and buildMediationJson nest under "meta".
     * Optional parts are guarded by null checks, and any plain field that is null disappears,
     * because JSONObject.put with a null value removes the key.
     */
    public final JSONObject buildMeta() throws JSONException {
        JSONObject result = new JSONObject();

        result.put("adup", adUp);
        result.put("w", width);
        result.put("h", height);
        result.put("ua", userAgent);
        result.put("isEBDA", ebdaEnabled);
        result.put("isAfc", afcEnabled);
        // Same value as the top-level "cid", recomputed here on each call.
        result.put("cr", computeCreativeId());
        result.put("dest", destination);

        if (yandexIds != null) {
            result.put("ygIds", yandexIds);
        }

        if (mediatorSdk != null) {
            // Network id and adapter version are written both here and at the top level of
            // buildBaseJson.
            result.put("mt", mediatorSdk.getId());
            result.put("mv", getSdkVersion(mediatorSdk));
        }
        if (adSdk != null) {
            result.put("man", adSdk.getId());
            result.put("manv", getSdkVersion(adSdk));
            result.put("adv", adSdk.getName().toUpperCase(Locale.US));
            result.put("target_sdk", adSdk.getDisplayName());
        }
        if (adFormat != null) {
            result.put("adf", adFormat.getId());
        }
        if (primaryAdFormat != null) {
            result.put("padf", primaryAdFormat.getId());
        }
        if (formatContext != null) {
            result.put("adfc", formatContext.getId());
        }

        result.put("i", SdkRuntimeInfo.INSTANCE.getSessionUuid());
        result.put("l", siteName);
        result.put("p_ver", pluginVersion);
        result.put("data", dataPayload);

        // Without settings, the three monitoring keys are simply absent.
        if (AdSdkManager.INSTANCE.getSettings() != null) {
            // An empty array is reported as "[ALL]"; otherwise Arrays.toString renders it, so two
            // entries A and B become the string "[A, B]".
            result.put("monitoredAdNetworks", AdSdkManager.INSTANCE.getSettings().getMonitoredAdNetworks().length == 0 ? "[ALL]" : Arrays.toString(AdSdkManager.INSTANCE.getSettings().getMonitoredAdNetworks()));
            result.put("monitoredSpecificAdNetworks", AdSdkManager.INSTANCE.getSettings().getMonitoredSpecificAdNetworks());
            result.put("debugMode", AdSdkManager.INSTANCE.getSettings().getDebugMode());
        }
        result.put("config_ver", configJs);
        result.put("biddingId", biddingId);
        result.put("bdTs", bidTimestamp);

        return result;
    }

    @Nullable
    public AdType getFormatContext() {
        return formatContext;
    }

    public AdFormat getPrimaryAdFormat() {
        return primaryAdFormat;
    }

    @Nullable
    public String getQueryId() {
        return queryId;
    }

    @NonNull
    public JSONObject buildResponseJson() {
        JSONObject json = new JSONObject();
        try {
            json = buildBaseJson();
            json.put("exec", 0);
            json.put("adResponseTime", adResponseTime != null ? adResponseTime : 0.0);
            // Top-level "cr" carries creativeRating here, unlike the creative id stored as "cr"
            // inside buildMeta.
            json.put("cr", creativeRating);
            JSONObject mediaMeta = new JSONObject();
            mediaMeta.put("pt", ptData);
            if (mediatorSdk != null) {
                mediaMeta.put("mediator_version", getSdkVersion(mediatorSdk));
            }
            // Overwrites the full "meta" block put by buildBaseJson, so this message carries only
            // pt data and the mediator version there.
            json.put("meta", mediaMeta);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return json;
    }

    public String getTag() {
        return tag;
    }

    @Nullable
    public String getAdUp() {
        return adUp;
    }

    /**
     * Only reloads config-derived fields through initDefaults; ad-specific state survives a reset.
     */
    public void reset() {
        initDefaults();
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public AdSdk getAdSdk() {
        return adSdk;
    }

    @NonNull
    public JSONObject buildEventJson() {
        JSONObject json = new JSONObject();
        try {
            json = buildBaseJson();
            addContentFields(json);

            json.put("eventType", FullscreenEventType.AUTOPLAY_SOUND.getCode());
            // isEmpty treats both null and "" as absent, so only a non-empty URL adds the key.
            if (!TextUtils.isEmpty(videoUrl)) {
                json.put("videoUrl", videoUrl);
            }
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return json;
    }

    /**
     * Common core of most messages. "ts" is read from the clock on each call, so two builds of the
     * same record differ in it, and "cid" repeats the value found as "cr" inside "meta". Every
     * null field, such as an unset location or queryId, is omitted from the result.
     */
    public final JSONObject buildBaseJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", appKey);
        json.put("imp", uuid);
        json.put("w_type", "android-sdk");
        json.put("b_ver", bidderVersion);
        // The same fixed string is sent as both "s_ver" and "c_ver".
        json.put("s_ver", "2.15.3");
        json.put("u_ver", unityPluginVersion);
        json.put("at", accountType);
        json.put("site", siteName);
        json.put("loc", location);
        json.put("cdn", cdnName);
        json.put("isc", SdkConfigHolder.INSTANCE.getBlockListConfig().getIsc());
        json.put("pimp", SdkRuntimeInfo.INSTANCE.getSessionUuid());
        json.put("meta", buildMeta());
        json.put("ts", System.currentTimeMillis());
        json.put("qid", queryId);
        json.put("c_ver", "2.15.3");
        json.put("cid", computeCreativeId());
        json.put("li", listingId);
        json.put("isEBDA", ebdaEnabled);
        json.put("is_ebda", ebdaSecondary);
        if (mediatorSdk != null) {
            json.put("mt", mediatorSdk.getId());
            json.put("mv", getSdkVersion(mediatorSdk));
        }
        if (adSdk != null) {
            json.put("man", adSdk.getId());
            json.put("manv", getSdkVersion(adSdk));
        }
        if (adFormat != null) {
            json.put("adf", adFormat.getId());
        }
        if (primaryAdFormat != null) {
            json.put("padf", primaryAdFormat.getId());
        }
        if (formatContext != null) {
            json.put("adfc", formatContext.getId());
        }

        return json;
    }

    public void setLineTag(@Nullable String lineItemId) {
        this.lineTag = lineItemId;
    }

    /**
     * Returns the override when it is non-empty, and "" when no network is known. Otherwise it
     * returns "AH" followed by CommonUtils.md5Hex of adSdk's string form, adUp (null becomes ""),
     * genericCid and siteName. These are joined by Java string concatenation, which turns a null
     * genericCid or siteName into the text "null" rather than skipping it.
     */
    public String computeCreativeId() {
        if (!TextUtils.isEmpty(creativeIdOverride)) {
            return creativeIdOverride;
        }
        if (adSdk == null) {
            return "";
        }
        return StringHelpers.newBuilderFrom("AH").append(CommonUtils.md5Hex(adSdk + (adUp != null ? adUp : "") + genericCid + siteName)).toString();
    }

    @NonNull
    public JSONObject buildMediationJson() {
        JSONObject json = new JSONObject();
        try {
            if (mediatorSdk != null) {
                json.put("mt", mediatorSdk.getId());
                json.put("mv", getSdkVersion(mediatorSdk));
            }
            if (adSdk != null) {
                json.put("man", adSdk.getId());
                json.put("manv", getSdkVersion(adSdk));
            }
            if (adFormat != null) {
                json.put("adf", adFormat.getId());
            }
            if (primaryAdFormat != null) {
                json.put("padf", primaryAdFormat.getId());
            }
            if (formatContext != null) {
                json.put("adfc", formatContext.getId());
            }
            json.put("type", adType.name().toLowerCase(Locale.US));
            json.put("ua", userAgent);
            json.put("ts", System.currentTimeMillis());
            json.put("c_ver", "2.15.3");
            json.put("u_ver", unityPluginVersion);
            json.put("key", appKey);
            json.put("s_ver", "2.15.3");
            json.put("w_type", "android-sdk");
            json.put("meta", buildMeta());
        } catch (JSONException e) {
            Logger2.logException(e);
        }

        return json;
    }

    public void setAdUp(String adUp) {
        this.adUp = adUp;
    }

    public void release() {

    }

    @NonNull
    public JSONObject buildJson() {
        JSONObject json = new JSONObject();
        try {
            json = buildBaseJson();
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return json;
    }

    public void setPrimaryAdFormat(@NonNull AdFormat format) {
        primaryAdFormat = format;
    }

    public void setData(String data) {
        this.dataPayload = data;
    }

    public void setPtData(JSONObject ptData) {
        this.ptData = ptData;
    }

    public void setAdSdk(@Nullable AdSdk currentNetwork) {
        this.adSdk = currentNetwork;
    }

    public void setContent(JSONObject responseJson) {
        this.content = responseJson;
    }

    @NonNull
    public JSONObject buildFlaggedJson(boolean html, boolean isSample, boolean includeTag) {
        JSONObject json = new JSONObject();
        try {
            json = buildFullJson(html, isSample, includeTag);
            json.put("b", html);
        } catch (JSONException e) {
            Logger2.logException(e);
        }

        return json;
    }

    /**
     * Unlike the includeTag branch of buildFullJson, this writes tag and html as they are, with no
     * fallback and no size limit.
     */
    public final void addContentFields(@NonNull JSONObject json) throws JSONException {
        json.put("ltag", lineTag);
        json.put("tag", tag);
        json.put("html", html);
        json.put("urls", urls);

        // A "ge_vast_content" entry in content is sent on its own as "vast_content", in place of
        // the whole content object.
        if (content != null && content.has("ge_vast_content")) {
            json.put("vast_content", content.get("ge_vast_content"));
        } else {
            json.put("content", content);
        }
    }

    /**
     * Builds the base message with either the tag data or the ad content, followed by the block data.
     *
     * @param includeHtml whether the html is attached as well
     * @param isSample    whether the message is a sample instead of carrying the block data
     * @param includeTag  whether the tag data is sent instead of the ad content
     * @return JSONObject with message data
     * @throws JSONException
     */
    public final JSONObject buildFullJson(boolean includeHtml, boolean isSample, boolean includeTag) throws JSONException {
        JSONObject json = buildBaseJson();
        if (includeTag) {
            json.put("ltag", lineTag);
            // An empty or null tag is replaced by the html, so in that case the "tag" key carries
            // the html.
            if (TextUtils.isEmpty(tag)) {
                json.put("tag", html);
            } else {
                json.put("tag", tag);
            }
            // html is only attached while html and tag together stay below 512 KB
            if (includeHtml && html != null && tag != null && html.length() + tag.length() < 524288) {
                json.put("html", html);
            }

            json.put("urls", urls);
        } else {
            if (content != null && content.has("ge_vast_content")) {
                json.put("vast_content", content.get("ge_vast_content"));
            } else {
                json.put("content", content);
            }
        }
        // Samples are marked with "r" set to "sample" and carry no bid or block-list data;
        // otherwise the values from setBidInfo are sent, with the result code as "r".
        if (isSample) {
            json.put("r", "sample");
        } else {
            json.put("bdmn", bidderName);
            json.put("bcid", bidCreativeId);
            json.put("blVer", blockListVersion);
            json.put("rdType", redirectType);
            json.put("r", resultCode);
        }
        json.put("is", isSample);

        return json;
    }

    @NonNull
    public JSONObject buildForceCloseJson(long definedTimeout) {
        JSONObject json = new JSONObject();
        try {
            json = buildBaseJson();

            addContentFields(json);

            json.put("eventType", FullscreenEventType.FORCE_CLOSE.getCode());
            json.put("definedTimeout", definedTimeout);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return json;
    }

    /**
     * Returns "" for a null network, and otherwise the version that AdapterRegistry reports for
     * its adapter.
     */
    public final String getSdkVersion(@NonNull AdSdk adSdk) {
        if (adSdk == null) {
            return "";
        }
        return AdapterRegistry.getInstance().getAdapterVersion(adSdk);
    }

    public void setCreativeRating(Double twoAdsRating) {
        this.creativeRating = twoAdsRating;
    }

    /**
     * Replaces any earlier list with a new array, so repeated calls do not accumulate; an empty
     * set yields an empty array, which is still sent.
     */
    public void setUrls(@NonNull Set<String> allUrls) {
        urls = new JSONArray();
        for (String url : allUrls) {
            try {
                Uri uri = Uri.parse(url);
                // Keeps only absolute URLs: a string with a scheme and host is kept, while a
                // relative path such as "/path" has no host and is dropped.
                if (uri.getHost() != null) {
                    urls.put(url);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    public void setBiddingId(@Nullable String biddingId) {
        this.biddingId = biddingId;
    }

    /**
     * A null config leaves the earlier width and height unchanged.
     */
    public void setSizes(@Nullable AdUnitConfig adUnitConfig) {
        if (adUnitConfig == null) {
            return;
        }
        width = adUnitConfig.getWidth();
        height = adUnitConfig.getHeight();
    }

    public void setType(@NonNull ErrorType failureType) {
        adType = failureType;
    }

    public void setFormatContext(@Nullable AdType adType) {
        this.formatContext = adType;
    }

    /**
     * A null decision is ignored, keeping the earlier bid values; otherwise all five fields that
     * buildFullJson sends for non-sample messages are overwritten.
     */
    public void setBidInfo(@Nullable AdBlockDecision adBlockDecision) {
        if (adBlockDecision == null) {
            return;
        }
        bidderName = adBlockDecision.getBidderName();
        bidCreativeId = adBlockDecision.bidCreativeId;
        blockListVersion = adBlockDecision.blockListVersion;
        redirectType = adBlockDecision.redirectType;
        resultCode = adBlockDecision.resultCode;
    }

    public void setAdFormat(@NonNull AdFormat adFormat) {
        this.adFormat = adFormat;
    }
}
