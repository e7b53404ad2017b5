/*
 * Reacts to a tap on one rating star by filling that star and every star before it, clearing the
 * rest, and storing the rating on the shared view holder. The holder then decides whether the
 * submit button shows, and SubmitClickListener later reads the stored rating.
 */
package app.feedback.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StarClickListener implements View.OnClickListener {

    public final RatingCardViewHolder owner;
    public final int starIndex;

    public StarClickListener(RatingCardViewHolder holder, int i) {
        owner = holder;
        starIndex = i;
    }

    @Override
    public final void onClick(View view) {
        RatingCardViewHolder owner = this.owner;
        int index = starIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Iterator<TextView> iterator = owner.starViews.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) item;
            // Positions are zero-based, so tapping the third star (starIndex 2) fills positions 0,
            // 1 and 2.
            if (index >= i) {
                textView.setText(owner.getContext().getString(R.string.ico_favorite_fill_32));
                textView.setTextColor(ContextCompat.getColor(owner.getContext(), R.color.DesignColorRatingStarSelected));
            } else {
                textView.setText(owner.getContext().getString(R.string.ico_favorite_32));
                textView.setTextColor(ContextCompat.getColor(owner.getContext(), R.color.DesignColorRatingStarNormal));
            }
            i = i2;
        }
        // Stored one-based: starIndex 2 becomes rating 3, which SubmitClickListener counts as a
        // low rating.
        owner.rating = index + 1;
        owner.updateSubmitVisibility();
    }
}
