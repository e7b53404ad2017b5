/*
 * Handles a tap on the AlneVel play control. It loads the ad on the first tap while the page is
 * not loaded, then reports the tap either as a "Play" page view through the football host's
 * analytics or as onRetry on the basketball listener.
 */
package app.alnevel;

import android.view.View;

import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.InputUtils;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import kotlin.jvm.internal.Intrinsics;

public final class CsbPlayClickListener implements View.OnClickListener {
    public final AlnevelHolder owner;

    public CsbPlayClickListener(AlnevelHolder viewHolder) {
        this.owner = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        AlnevelHolder this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.pageLoaded) {
            this$0.loadAd();
        }
        SummaryListener adConfig = this$0.adConfig;
        if (adConfig != null) {
            // The football host must be a PaperSummaryFragment, or the cast throws. Tracking is
            // sent only when match content exists and its sourceId is non-empty.
            PaperSummaryFragment paperSummaryFragment = ((PaperSummaryFragment) adConfig);
            if (paperSummaryFragment.matchContent != null &&
                    InputUtils.isNotEmptyString(paperSummaryFragment.matchContent.sourceId)) {
                paperSummaryFragment.analytics.onTrackPageView("AlneVel",
                        "Play", paperSummaryFragment.matchContent.sourceId, true);
            }
        } else {
            // The basketball listener is used only when there is no football host.
            BasketFormListener sessionConfig = this$0.sessionConfig;
            if (sessionConfig != null) {
                sessionConfig.onRetry();
            }
        }
    }
}
