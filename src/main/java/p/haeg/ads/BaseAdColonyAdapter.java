/*
 * Base for fullscreen network handlers that watch one shown ad and report what happens to it. The
 * constructor subscribes a duration-limit listener and builds an AdRequestLoader and an
 * AdViewController for the configured format. attachAdWithFormat then has a subclass attach the ad
 * and starts verification, handing adUnit to both. blockCallback receives block and
 * type-extraction events from the loader, posts them on the event bus and reports incidents or
 * verification through the events bridge; forceClose does the same for ads that run too long.
 * onAdShown tears all of this down.
 */
package p.haeg.ads;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.VerificationStatus;
import com.mibefen.sdk.engine.AdBlockReason;
import com.mibefen.sdk.engine.AdResult;
import com.mibefen.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * Base handler for fullscreen ads built on {@link BaseAdNetworkHandler}.
 * It reports blocked ads and force closes ads that exceed their limit duration.
 */
public abstract class BaseAdColonyAdapter extends BaseAdNetworkHandler {

    public final AdFormat adFormat;
    public final AdRequestLoader adRenderer;
    public AdViewHolder adUnit;
    public AdViewController verificationManager;
    public EventData<Long> durationTimer;

    public BaseAdColonyAdapter(@NonNull AdNetworkParams adNetworkParams, @NonNull AdNetworkConfigWrapper adNetworkConfigWrapper, boolean autoShoot) {
        this(adNetworkParams, adNetworkConfigWrapper, autoShoot, true);
    }

    public BaseAdColonyAdapter(@NonNull AdNetworkParams adNetworkParams, @NonNull AdNetworkConfigWrapper adNetworkConfigWrapper, boolean autoShoot, boolean enableRandomDebug) {
        super(adNetworkParams, adNetworkConfigWrapper);
        // The timer is subscribed before adFormat is assigned; forceClose reads adFormat only when
        // the event later fires.
        registerDurationTimer();
        this.adFormat = adNetworkConfigWrapper.getConfig().getAdFormat();
        // blockCallback is a field initializer, so it already exists here: Java runs initializers
        // right after the super constructor and before this body.
        this.adRenderer = new AdRequestLoader(blockCallback, adFormat, adNetworkParams.getMediatorExtraData().getInAppBidding(), null, autoShoot);
        this.verificationManager = new AdViewController(adFormat, getEventBus(), adNetworkParams.getMediationEvent() != null, getFeatures().getSettings(), enableRandomDebug);
    }

    public void attachAdWithFormat(Object adUnitObject, @NonNull AdInfo adInfo, @Nullable AdType adType, DataEnricher dataEnricher) {
        // startVerification passes this.adUnit as it stands after attachAd returns, so the order
        // of these two calls matters.
        attachAd(adUnitObject,adInfo);
        startVerification(adInfo.getAdUnitId(), adType, dataEnricher);
    }

    public abstract void attachAd(Object adObject, AdInfo adInfo);

    public final void startVerification(@NonNull String adUnitId, @Nullable AdType adType, DataEnricher dataEnricher) {
        this.verificationManager.initialize(adUnitId, this.adUnit, adType, dataEnricher);
        // The controller is initialized before the loader is attached to it.
        this.adRenderer.attach(this.adUnit, this.verificationManager);
    }

    @Override
    public void onAdShown() {
        // Releases the loader, the controller, the held ad and the duration subscription before
        // the base handler runs, and nulls the controller, ad and timer fields.
        if (adRenderer != null) {
            adRenderer.destroy();
        }
        if (verificationManager != null) {
            verificationManager.release();
            verificationManager = null;
        }
        if (adUnit != null) {
            adUnit.clear();
            adUnit = null;
        }
        getEventBus().unsubscribeEventData(durationTimer);
        durationTimer = null;
        super.onAdShown();
    }

    @Override
    public void onAdReleased() {
        this.adRenderer.release();
    }

    @Override
    public void onAdRefreshed() {
        if (this.verificationManager != null) {
            this.verificationManager.reloadConfig();
        }
    }

    @Override
    public void onStop() {
        this.adRenderer.stop();
    }

    @Override
    public AdResult getResult() {
        return this.adRenderer.getResult();
    }

    @Override
    public VerificationStatus getVerificationStatus() {
        return VerificationStatus.DO_NOT_WAIT;
    }

    // listener that triggers when a block happened.
    public final BlockEventListener blockCallback = new BlockEventListener() {
        @Override
        public void onBlocked(@NonNull WeakReference<WebView> webViewRef, @NonNull Set<AdBlockReason> adBlockReasons) {
            // Resets first, then posts the reasons as an array, then reports them with an empty
            // set of possible reasons.
            onReset();
            getEventBus().post(AdEvent2.ON_AD_BLOCKED, adBlockReasons.toArray(new AdBlockReason[adBlockReasons.size()]));
            reportBlocked(webViewRef, adBlockReasons, new HashSet<>());
        }

        @Override
        public void reportBlocked(@NonNull WeakReference<WebView> webViewRef, @NonNull Set<AdBlockReason> adBlockReasons, @NonNull Set<AdBlockReason> possibleBlockedReasons) {
            // Reads adUnit and resolves the creative id from the blocked WebView, so an ad must be
            // attached.
            getAdNetworkParams().getEventsBridge().reportIncident(getAdNetworkParams().getMediatorExtraData().getInAppBidding(),
                    adFormat,
                    adUnit.getAdSdk(),
                    adUnit.resolveCreativeId(webViewRef.get()),
                    adUnit.getAdUnitId(),
                    getAdNetworkParams().getPublisherEventsBridge(),
                    getAdNetworkParams().getMediationEvent(),
                    adBlockReasons,
                    possibleBlockedReasons
            );
        }

        @Override
        public void onAdTypeExtracted() {
            // The verification report runs later as a scheduled task, while the render type is
            // posted at once.
            TaskScheduler.getInstance().schedule(new AdTask(this::reportUnverified));
            getEventBus().post(AdEvent2.ON_AD_TYPE_EXTRACTED, adUnit.getRenderType());
        }

        // reports the ad as verified unless its urls are blocked
        private void reportUnverified() {
            if (!hasBlockedUrls(ViewUtils.findUrls(adUnit.getAdTag(), AdapterRegistry.getInstance().getSplPattern()))) {
                getAdNetworkParams().getEventsBridge().reportVerified(getAdNetworkParams().getMediatorExtraData().getInAppBidding(),
                        adFormat,
                        adUnit.getAdSdk(),
                        adUnit.getAdUnitId(),
                        getAdNetworkParams().getMediationEvent(),
                        getAdNetworkParams().getPublisherEventsBridge()
                );
            }
        }
    };

    public boolean hasBlockedUrls(@NonNull Set<String> suspiciousUrls) {
        return adRenderer.hasBlockedUrls(suspiciousUrls);
    }

    public boolean hasBlockedView(@NonNull WeakReference<WebView> findWebViewResult, @NonNull Set<String> finalSuspiciousUrls) {
        return adRenderer.hasBlockedView(findWebViewResult, finalSuspiciousUrls);
    }

    public final void registerDurationTimer() {
        durationTimer = new EventData<>(
                AdEvent2.ON_FULLSCREEN_AD_EXCEEDED_LIMIT_DURATION,
                this::forceClose);
        getEventBus().subscribeEventData(durationTimer);
    }

    /**
     * Returns Unit so it can serve as the Kotlin callback of durationTimer; the argument is the
     * limit that was exceeded.
     */
    public Unit forceClose(Long definedDurationMs) {
        getEventBus().post(AdEvent2.ON_AD_BLOCKED, AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);
        HashSet<AdBlockReason> reasons = new HashSet<>();
        reasons.add(AdBlockReason.APP_EXPERIENCE_FORCE_CLOSE_AD);

        // No ad object is available here, so the creative id is resolved from null.
        getAdNetworkParams().getEventsBridge().reportIncident(
                getAdNetworkParams().getMediatorExtraData().getInAppBidding(),
                adFormat,
                adUnit.getAdSdk(),
                adUnit.resolveCreativeId(null),
                adUnit.getAdUnitId(),
                getAdNetworkParams().getPublisherEventsBridge(),
                getAdNetworkParams().getMediationEvent(),
                reasons,
                new HashSet<>());
        // Stops the loader before force-closing it with the exceeded limit.
        adRenderer.stop();
        adRenderer.forceClose(definedDurationMs);
        return Unit.INSTANCE;
    }


}
