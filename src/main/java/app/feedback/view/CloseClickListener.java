/*
 * Handles a close tap on the rating card: logs a legacy analytics event, collapses the card and
 * locks the prompt through its prompt listener.
 */
package app.feedback.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final RatingCardViewHolder owner;

    public CloseClickListener(RatingCardViewHolder holder) {
        owner = holder;
    }

    @Override
    public final void onClick(View view) {
        RatingCardViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.eventsAnalyticsLogger.trackLegacyEvent();
        owner.collapseHeight();
        owner.ratingPromptListener.lockPrompt();
    }
}
