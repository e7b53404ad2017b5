/*
 * Handles a tap on the AlneVel header. When expanded, it pauses the ad, reports "Close", runs
 * CollapseAnimation, shows the play icon and stores the closed flag. When collapsed, it reports
 * "Open", runs ExpandAnimation, resumes the ad, shows the pause icon and loads the ad if not yet
 * loaded. Both paths set the status label and then flip resumeEnabled. Football hosts receive
 * analytics, while the basketball listener gets onFooterClick or onHeaderClick instead.
 */
package app.alnevel;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;

import com.google.ads.interactivemedia.v3.api.AdsManager;

import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.InputUtils;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the AlneVel panel between collapsed and expanded, using resumeEnabled as the current
 * expanded state.
 */
public final class CsbToggleClickListener implements View.OnClickListener {
    public final AlnevelHolder owner;

    public CsbToggleClickListener(AlnevelHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onClick(View view) {
        AlnevelHolder this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // True means the panel is currently open, so this branch closes it.
        if (this$0.resumeEnabled) {
            // Pausing is skipped when no ad has been loaded yet.
            AdsManager adsManager = this$0.adPlayer.adsManager;
            if (adsManager != null) {
                adsManager.pause();
            }
            SummaryListener adConfig = this$0.adConfig;
            if (adConfig != null) {
                // The football host must be a PaperSummaryFragment, or the cast throws. Analytics
                // need a non-empty sourceId.
                PaperSummaryFragment paperSummaryFragment = ((PaperSummaryFragment) adConfig);
                if (paperSummaryFragment.matchContent != null &&
                        InputUtils.isNotEmptyString(paperSummaryFragment.matchContent.sourceId)) {
                    paperSummaryFragment.analytics.onTrackPageView("AlneVel",
                            "Close", paperSummaryFragment.matchContent.sourceId, true);
                }
            } else {
                BasketFormListener sessionConfig = this$0.sessionConfig;
                if (sessionConfig != null) {
                    sessionConfig.onFooterClick();
                }
            }

            // Collapse and expand share the holder's interpolator and a 250 ms duration, so both
            // directions move at the same pace.
            Animation animation = new CollapseAnimation(this$0);
            animation.setInterpolator(AlnevelHolder.INTERPOLATOR);
            animation.setDuration(250);
            this$0.container.startAnimation(animation);

            // The arrow now offers play, since the panel is closed.
            this$0.arrowView.setText(this$0.getContext().getString(this$0.playIconRes));

            // Persists that the panel was closed by the user.
            SharedPreferences sharedPreferences =
                    this$0.getContext().getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The flag is stored under "Csb_Closed" in the private "LIVESCORES_APP" preferences;
            // apply writes in the background and reports no result.
            edit.putBoolean("Csb_Closed", true);
            edit.apply();
        } else {
            SummaryListener adConfig = this$0.adConfig;
            if (adConfig != null) {
                PaperSummaryFragment paperSummaryFragment = ((PaperSummaryFragment) adConfig);
                if (paperSummaryFragment.matchContent != null &&
                        InputUtils.isNotEmptyString(paperSummaryFragment.matchContent.sourceId)) {
                    paperSummaryFragment.analytics.onTrackPageView("AlneVel",
                            "Open", paperSummaryFragment.matchContent.sourceId, true);
                }

                // Marks the AlneVel ad as active only for the football host.
                paperSummaryFragment.alnevelAdStatus.setAlnevelTooltipShown(true);
            } else {
                BasketFormListener sessionConfig = this$0.sessionConfig;
                if (sessionConfig != null) {
                    sessionConfig.onHeaderClick();
                }
            }

            // The animation starts before the ad resumes, so the container opens while playback
            // continues.
            Animation animation = new ExpandAnimation(this$0);
            animation.setInterpolator(AlnevelHolder.INTERPOLATOR);
            animation.setDuration(250);
            this$0.container.startAnimation(animation);

            AdsManager adsManager = this$0.adPlayer.adsManager;

            if (adsManager != null) {
                // Resume does nothing useful until an ad exists; on a first open the loadAd call
                // below supplies it.
                adsManager.resume();
            }

            this$0.arrowView.setText(this$0.getContext().getString(this$0.pauseIconRes));

            // Loading happens only on an expand while the page is not loaded, so later opens reuse
            // the existing ad.
            if (!this$0.pageLoaded) {
                this$0.loadAd();
            }
        }
        // Both branches set the same label resource.
        this$0.statusView.setText(this$0.getContext().getString(this$0.playLabelRes));

        // The flip comes last because each branch reads the state from before the tap; moving it
        // earlier would swap open and close.
        this$0.resumeEnabled = !this$0.resumeEnabled;
    }
}
