/*
 * Base for ad handlers that verify an ad and decide whether to block it. A subclass's
 * loadAdResponse fills adUnit, after which handleAdResponse builds and starts the viewability
 * tracker and attaches it to the AdRequestLoader. Blocking decisions arrive in two ways: through
 * the loader's BlockEventListener callbacks, and from VAST content parsed in onAdLoaded, whose
 * URLs are looked up in reasonCache. Results build up in blockResult and are reported through the
 * events bridge. A timed event force-closes the ad when a duration limit is exceeded, and
 * onAdShown releases the resources and unsubscribes that event.
 */
package p.haeg.ads;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.engine.AdBlockReason;
import com.mibefen.sdk.engine.AdResult;
import com.mibefen.sdk.engine.AdStateResult;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseAdNetworkAd extends BaseAdNetworkHandler {

    /**
     * Starts as UNKNOWN. Block and report reasons from VAST checks are added here, and getAdResult
     * merges it with the loader's own result.
     */
    public AdResult blockResult;
    public AdViewabilityTracker tracker;
    /**
     * Set by the subclass in loadAdResponse. Most methods here dereference it, so it must exist
     * before createViewabilityTracker or onAdLoaded run.
     */
    public AdUnitData adUnit;
    public AdFormat adFormat;
    public EventData<Long> timedEvent;

    /**
     * Per-URL block decisions, shared with the loader. onAdShown sets it to null, after which
     * applyBlockDecisions returns without deciding anything.
     */
    public JsonMapper reasonCache;
    public final AdRequestLoader adRequestLoader;

    public final BlockEventListener listener = new BlockEventListener() {
        @Override
        public void onBlocked(@NonNull WeakReference<WebView> webViewRef, @NonNull Set<AdBlockReason> reasons) {
            // The subclass hook runs before the event is posted and the reasons are reported. The
            // WebView taken from the reference, which may already be cleared, is passed as the ad
            // object, with an empty set of report reasons.
            BaseAdNetworkAd.this.onAdBlocked();
            getEventBus().post(AdEvent2.ON_AD_BLOCKED, reasons.toArray(new AdBlockReason[reasons.size()]));
            reportBlockedReasons(BaseAdNetworkAd.this, webViewRef.get(), reasons, new HashSet<>());
        }

        @Override
        public void onReasonsDetected(@NonNull WeakReference<WebView> webViewRef, @NonNull Set<AdBlockReason> blockReasons, @NonNull Set<AdBlockReason> reportReasons) {
            reportBlockedReasons(BaseAdNetworkAd.this, webViewRef.get(), blockReasons, reportReasons);
        }

        @Override
        public void onVideoDetected() {
            getEventBus().post(AdEvent2.ON_AD_TYPE_EXTRACTED, RenderType.VIDEO);
        }
    };

    public BaseAdNetworkAd(@NonNull AdNetworkParams adNetworkParams, @NonNull AdNetworkConfigWrapper configWrapper) {
        super(adNetworkParams, configWrapper);
        // The timed event is subscribed from the constructor, so force-close can fire for any
        // instance until onAdShown unsubscribes it.
        initTimedEvent();
        this.adFormat = configWrapper.getFeaturesParams().getAdFormat();
        reasonCache = new JsonMapper();
        // The loader is given this class's listener, so its block callbacks lead back into
        // onAdBlocked and reportBlockedReasons.
        adRequestLoader = new AdRequestLoader(listener, this.adFormat, adNetworkParams.getMediatorExtraData().getMediatorObject(), reasonCache, false);
        blockResult = new AdResult(AdStateResult.UNKNOWN);
    }

    public static void reportBlockedReasons(BaseAdNetworkAd baseAdNetworkAd, Object adObject, Set<AdBlockReason> blockReasons, Set<AdBlockReason> reportReasons) {
        baseAdNetworkAd.reportBlockResult(adObject, blockReasons, reportReasons);
    }

    @Override
    public void refreshTracker() {
        tracker.refresh();
    }

    @Override
    public void onAdUnitReady() {
        adUnit.onReady();
    }

    @Override
    public AdResult getAdResult() {
        return blockResult.merge(adRequestLoader.getAdResult());
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        // Always WAIT_FOR_DIAGNOSING, whatever blockResult holds.
        return VerificationStatus.WAIT_FOR_DIAGNOSING;
    }

    public final void initTimedEvent() {
        // forceClose receives the duration carried by the ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION
        // event.
        timedEvent = new EventData<>(AdEvent2.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION, this::forceClose);
        getEventBus().subscribeEventData(timedEvent);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        adRequestLoader.onAdLoaded();
        adUnit.onAdLoaded(ad);
        // VAST content is read from adUnit only after adUnit has been told the ad loaded.
        processVastContent(ad, adUnit.getVastContent());
    }

    public void handleAdResponse(Object ad, @NonNull AdSource source, DataEnricher dataEnricher) {
        // loadAdResponse must run first, because the tracker below is built from adUnit, which the
        // subclass sets there.
        loadAdResponse(ad, source);
        createViewabilityTracker(source.getImpressionId(), dataEnricher);
    }

    public abstract void loadAdResponse(Object ad, AdSource source);

    public final void createViewabilityTracker(@NonNull String impressionId, DataEnricher dataEnricher) {
        tracker = new AdViewabilityTracker<>(buildAdRequestInfo(impressionId), adUnit, dataEnricher, adFormat, getEventBus(), getAdNetworkParams().getMediationEvent() != null, getFeatures().getTrackingMode());
        tracker.start(impressionId, adUnit, adUnit.getAd(), dataEnricher);
        adRequestLoader.attach(adUnit, tracker);
    }

    @NonNull
    public final AdRequestData buildAdRequestInfo(@NonNull String impressionId) {
        AdRequestData requestInfo = new AdRequestData(impressionId, adUnit.getAdSdk());
        requestInfo.setPrimaryAdFormat(adFormat);
        // The primary format keeps the handler's real format, while the request's ad format is
        // fixed to NATIVE.
        requestInfo.setAdFormat(AdFormat.NATIVE);
        requestInfo.setBidInfo(adUnit.getBidInfo());
        requestInfo.setMediatorSdk(adUnit.getMediatorSdk());
        return requestInfo;
    }

    public void processVastContent(@Nullable Object ad, @Nullable String data) {
        try {
            if (data == null) {
                // With no VAST content, the ad is reported as not verified with reason
                // AD_VALIDATED_ON_DISPLAY, and no block decisions are made.
                getAdNetworkParams().getEventsBridge().reportNotVerified(getAdNetworkParams().getMediatorExtraData().getMediatorObject(), adFormat, adUnit.getAdSdk(),
                        getAdNetworkParams().getMediatorExtraData().getImpressionId(), DirectMediationAdNotVerifyReason.AD_VALIDATED_ON_DISPLAY, getAdNetworkParams().getMediationEvent(), getAdNetworkParams().getPublisherEventsBridge());
                return;
            }
            String xml = VastParser.parse(data);
            JSONObject vastJson = new JSONObject();
            // The parsed XML is stored under "ge_vast_content" and added to the tracker's ad data
            // before the URLs found in it are checked.
            vastJson.put("ge_vast_content", xml);
            tracker.addAdData(ad, vastJson);
            Set<String> vastUrls = VastParser.extractUrls(xml);
            applyBlockDecisions(ad, vastJson, vastUrls);
        } catch (XmlPullParserException | IOException | JSONException e) {
            Logger2.log(e);
        }
    }

    public final void applyBlockDecisions(Object ad, @NonNull JSONObject adObject, @NonNull Set<String> vastUrls) {
        try {
            Set<AdBlockReason> blockReasons = new HashSet<>();
            Set<AdBlockReason> reportReasons = new HashSet<>();
            Set<String> visitedIdList = new HashSet<>();
            for (String id : vastUrls) {
                JsonMapper rcache = this.reasonCache;
                // Checked inside the loop, so an empty URL set still reaches the verdict below. A
                // released cache stops everything, including the final report.
                if (rcache == null) {
                    return;
                }
                AdBlockDecision decision = rcache.getDecision(id);
                if (visitedIdList.contains(id))
                    continue;
                // Only BLOCK_AND_SEND and REPORT_AND_SEND add a reason. Any other action still
                // marks the URL as visited.
                switch (decision.getAction(false)) {
                    case BLOCK_AND_SEND:
                        tracker.report(ad, adObject, decision, true, false);
                        blockReasons.add(decision.getReason());
                        break;
                    case REPORT_AND_SEND:
                        tracker.report(ad, adObject, decision, false, false);
                        reportReasons.add(decision.getReason());
                }
                visitedIdList.add(id);
            }
            blockResult.blockReasons.addAll(blockReasons);
            blockResult.reportReasons.addAll(reportReasons);
            // Example: for URLs {a, b}, where a is BLOCK_AND_SEND with reason R1 and b is
            // REPORT_AND_SEND with R2, blockReasons is {R1} and reportReasons is {R2}. The BLOCKED
            // branch runs, REPORTED is requested next, and both sets are reported. With no block
            // reasons, including the case of no URLs at all, the ad is marked VERIFIED and
            // reported as verified.
            if (blockReasons.isEmpty()) {
                blockResult.changeAdStateIfNeeded(AdStateResult.VERIFIED);
                getAdNetworkParams().getEventsBridge().reportVerified(getAdNetworkParams().getMediatorExtraData().getMediatorObject(), adFormat, adUnit.getAdSdk(),
                        getAdNetworkParams().getMediatorExtraData().getImpressionId(), getAdNetworkParams().getMediationEvent(), getAdNetworkParams().getPublisherEventsBridge());
            } else {
                blockResult.changeAdStateIfNeeded(AdStateResult.BLOCKED);
                // The block path notifies adUnit and the tracker, stops loader tracking, then
                // calls the onAdBlocked hook before posting ON_AD_BLOCKED.
                adUnit.onBlocked();
                tracker.onAdBlocked(new WeakReference<>(adRequestLoader.getWebView()));
                adRequestLoader.stopTracking();
                onAdBlocked();
                getEventBus().post(AdEvent2.ON_AD_BLOCKED, blockReasons.toArray(new AdBlockReason[blockReasons.size()]));
            }
            if (!reportReasons.isEmpty()) {
                blockResult.changeAdStateIfNeeded(AdStateResult.REPORTED);
            }
            // Sent on every path that reaches this point, even when both sets are empty.
            reportBlockResult(ad, blockReasons, reportReasons);
        } catch (JSONException e) {
            Logger2.log(e);
        }
    }

    public final void reportBlockResult(@NonNull Object adObj, @NonNull Set<AdBlockReason> blockReasons, @NonNull Set<AdBlockReason> reportReasons) {
        getAdNetworkParams().getEventsBridge().reportAdResult(getAdNetworkParams().getMediatorExtraData().getMediatorObject(), adFormat, adUnit.getAdSdk(),
                adUnit.getAdInfo(adObj), adUnit.getAdUnitId(),
                getAdNetworkParams().getPublisherEventsBridge(), getAdNetworkParams().getMediationEvent(),
                blockReasons, reportReasons);
    }

    @Override
    public void onAdShown() {
        // Tracker, ad unit, loader and block result are released and the timed event is
        // unsubscribed, so the timed event can no longer trigger forceClose.
        tracker.release();
        adUnit.release();
        adRequestLoader.release();
        reasonCache = null;
        blockResult.releaseResources();
        getEventBus().unsubscribeEventData(timedEvent);
        timedEvent = null;
        super.onAdShown();
    }

    public kotlin.Unit forceClose(Long duration) {
        // Does not touch blockResult. It posts the force-close reason, reports it as the only
        // block reason with a null ad object and no report reasons, then stops loader tracking.
        getEventBus().post(AdEvent2.ON_AD_BLOCKED, AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);
        tracker.onForceClose(duration);
        Set<AdBlockReason> reasonList = new HashSet<>();
        reasonList.add(AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);
        getAdNetworkParams().getEventsBridge().reportAdResult(getAdNetworkParams().getMediatorExtraData().getMediatorObject(), adFormat, adUnit.getAdSdk(),
                adUnit.getAdInfo(null), adUnit.getAdUnitId(),
                getAdNetworkParams().getPublisherEventsBridge(), getAdNetworkParams().getMediationEvent(),
                reasonList, new HashSet<>());
        adRequestLoader.stopTracking();
        // The Unit return lets this method act as the Kotlin handler of the timed event.
        return kotlin.Unit.INSTANCE;
    }
}
