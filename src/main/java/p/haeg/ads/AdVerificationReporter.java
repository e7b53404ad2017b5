/*
 * Relays ad verification outcomes (not verified, verified, and incidents carrying block or report
 * reasons) to an optional MediationEvent and to the publisher's AHListener. Two atomic flags gate
 * only the listener's analysis path: after stop() sets analysisStopped, or an incident with block
 * reasons sets hasBlocked, later onAdAnalyzed callbacks are dropped, though the mediation event
 * still fires. Listener callbacks are posted to the main thread. restart() and reset() both
 * re-create the flags, clearing them.
 */
package p.haeg.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.DirectMediationAdNotVerifyReason;
import com.mibefen.sdk.engine.AdBlockReason;
import com.mibefen.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.diagnostic.AHAdAnalyzedResult;
import com.mibefen.sdk.engine.listeners.AHAnalyze;
import com.mibefen.sdk.engine.listeners.AHIncident;
import com.mibefen.sdk.engine.listeners.AHListener;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdVerificationReporter {

    /**
     * Set by reportIncident once any block reason arrives; from then on verified and not-verified
     * analysis callbacks are skipped until initFlags replaces it.
     */
    public AtomicBoolean hasBlocked;
    /**
     * Set only by stop(); like hasBlocked, it suppresses analysis callbacks but never the
     * mediation event.
     */
    public AtomicBoolean analysisStopped;

    public AdVerificationReporter() {
        initFlags();
    }

    public void stop() {
        analysisStopped.set(true);
    }

    public void restart() {
        initFlags();
    }

    public void reset() {
        initFlags();
    }


    /**
     * Creates fresh flags, both false; the constructor, restart and reset all go through here.
     */
    public final void initFlags() {
        hasBlocked = new AtomicBoolean(false);
        analysisStopped = new AtomicBoolean(false);
    }

    public void reportNotVerified(
            @Nullable Object ad,
            @NonNull AdFormat adFormat,
            AdSdk adSdk,
            @NonNull String adUnitId,
            @NonNull DirectMediationAdNotVerifyReason reason,
            @Nullable MediationEvent mediationEvent,
            @Nullable AHListener ahListener
    ) {
        // The mediation event fires before any flag or format check, stamped with the current
        // wall-clock millis.
        if (mediationEvent != null) {
            mediationEvent.onAdNotVerified(ad, adFormat, reason, adSdk.getId(), adSdk.getName(), System.currentTimeMillis());
        }

        // Banner and native formats, a stopped analysis, an earlier block, or a listener that is
        // not an AHAnalyze (including null) all skip the analysis callback.
        if (
                analysisStopped.get() ||
                        hasBlocked.get() ||
                        AdFormat.BANNER == adFormat ||
                        AdFormat.NATIVE == adFormat ||
                        !(ahListener instanceof AHAnalyze)
        ) return;

        // The reason is mapped through toAnalyzedResult, so a TIMEOUT reaches the listener as
        // WILL_ANALYZE_ON_DISPLAY.
        CommonUtils.postToMainThread(() -> ((AHAnalyze) ahListener).onAdAnalyzed(ad, adFormat, adUnitId, toAnalyzedResult(reason)));
    }


    public void reportVerified(
            @Nullable Object ad,
            @NonNull AdFormat adFormat,
            AdSdk networkSdk,
            @NonNull String unitId,
            @Nullable MediationEvent mediationEvent,
            @Nullable AHListener postBidListener
    ) {
        if (mediationEvent != null) {
            mediationEvent.onAdVerified(ad, adFormat, networkSdk.getId(), networkSdk.getName(), System.currentTimeMillis());
        }

        // Same gate as in reportNotVerified; on success the listener always gets
        // ANALYZED_SUCCESSFULLY_ON_AD_LOAD.
        if (
                analysisStopped.get() ||
                        hasBlocked.get() ||
                        AdFormat.BANNER == adFormat ||
                        AdFormat.NATIVE == adFormat ||
                        !(postBidListener instanceof AHAnalyze)
        ) return;

        CommonUtils.postToMainThread(() -> ((AHAnalyze) postBidListener).onAdAnalyzed(ad, adFormat, unitId, AHAdAnalyzedResult.ANALYZED_SUCCESSFULLY_ON_AD_LOAD));
    }

    public void reportIncident(
            @Nullable Object ad,
            @NonNull AdFormat adFormat,
            @NonNull AdSdk sdk,
            @Nullable String unitId,
            @NonNull String route,
            @Nullable AHListener postBidListener,
            @Nullable MediationEvent mediationEvent,
            @NonNull Set<AdBlockReason> blockReasons,
            @NonNull Set<AdBlockReason> reportReasons
    ) {
        // With both sets empty nothing is sent and hasBlocked is left as it was.
        if (blockReasons.isEmpty() && reportReasons.isEmpty()) return;

        if (!blockReasons.isEmpty()) {
            // Only block reasons mark the reporter as blocked; a report-only incident leaves later
            // analysis callbacks enabled.
            hasBlocked.set(true);
        }

        // When a mediation event is present it alone receives the incident, and a null or empty
        // unit id is sent as an empty string.
        if (mediationEvent != null) {
            mediationEvent.onAdIncident(
                    ad,
                    adFormat,
                    route,
                    sdk.getId(),
                    sdk.getName(),
                    TextUtils.isEmpty(unitId) ? "" : unitId,
                    blockReasons.toArray(new AdBlockReason[blockReasons.size()]),
                    reportReasons.toArray(new AdBlockReason[reportReasons.size()]),
                    System.currentTimeMillis()
            );
            return;
        }
        // Without a mediation event, the listener path runs only for a non-null listener, and here
        // unitId may stay null.
        if (postBidListener == null) return;
        CommonUtils.postToMainThread(() -> {
            if (!blockReasons.isEmpty()) {
                // onAdBlocked goes out only when there are block reasons; an AHIncident listener
                // additionally gets both reason arrays, even if the block set is empty.
                postBidListener.onAdBlocked(ad, route, adFormat, blockReasons.toArray(new AdBlockReason[blockReasons.size()]));
            }
            if (postBidListener instanceof AHIncident) {
                ((AHIncident) postBidListener).onAdIncident(
                        ad,
                        route,
                        sdk,
                        unitId,
                        adFormat,
                        blockReasons.toArray(new AdBlockReason[blockReasons.size()]),
                        reportReasons.toArray(new AdBlockReason[reportReasons.size()]));
            }
        });
    }

    /**
     * TIMEOUT and AD_VALIDATED_ON_DISPLAY map to WILL_ANALYZE_ON_DISPLAY; every other reason maps
     * to the unsupported-network-or-version result.
     */
    public final AHAdAnalyzedResult toAnalyzedResult(@NonNull DirectMediationAdNotVerifyReason reason) {
        switch (reason) {
            case TIMEOUT:
            case AD_VALIDATED_ON_DISPLAY:
                return AHAdAnalyzedResult.WILL_ANALYZE_ON_DISPLAY;
            default:
                return AHAdAnalyzedResult.NOT_ANALYZED_UNSUPPORTED_AD_NETWORK_OR_VERSION_MISMATCH;
        }
    }
}
