/*
 * Runs the rating card's two-step submit flow, choosing a branch from the submit button's current
 * label. On the first tap the rated version is saved and the rating logged; ratings above 3 close
 * the card, lower ones turn the card into a feedback request. A later tap closes the card and
 * passes the rating to the optional listener.
 */
package app.feedback.view;

import android.view.View;

import com.nornera.dependency.ads.R;

import ui.rating.RatingListener;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {

    public final RatingCardViewHolder owner;

    public SubmitClickListener(RatingCardViewHolder holder) {
        owner = holder;
    }

    @Override
    public final void onClick(View view) {
        RatingCardViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The label acts as the state: once the low-rating branch relabels the button, the next
        // tap takes the else branch.
        if (Intrinsics.areEqual(owner.submitButton.getText(), owner.getContext().getString(R.string.submit))) {
            owner.ratingPromptListener.saveRatedVersion();
            owner.eventsAnalyticsLogger.trackAppRating(owner.rating);
            // Ratings 4 and 5 end here; 1 to 3 hide the stars so the rating can no longer change.
            if (owner.rating > 3) {
                owner.collapseHeight();
                RatingListener ratingListener = owner.promptListener;
                if (ratingListener != null) {
                    ratingListener.onRatingCleared();
                }
            } else {
                owner.topText.setText(owner.getContext().getString(R.string.oh_dear));
                owner.questionText.setText(owner.getContext().getString(R.string.give_us_feedback));
                owner.submitButton.setText(owner.getContext().getString(R.string.send_feedback));
                owner.starContainer.setVisibility(View.GONE);
            }
        } else {
            owner.collapseHeight();
            RatingListener ratingListener2 = owner.promptListener;
            if (ratingListener2 != null) {
                ratingListener2.onRatingSelected(owner.rating);
            }
        }
    }
}
