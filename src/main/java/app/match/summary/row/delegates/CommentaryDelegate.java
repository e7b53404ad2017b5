/*
 * Renders a commentary card as a single text row in a list of mixed summary items and passes taps
 * on that row to the listener. The adapter calls isForViewType to find the delegate that owns a
 * position, createViewHolder to inflate a reusable holder, then bindViewHolder for each position
 * shown. The holder keeps the card it last bound, so onClick reports the row currently on screen.
 * A card with a minute is shown as a styled "minute  |  text" string; a card without one shows its
 * plain text.
 */
package app.match.summary.row.delegates;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.CommentaryCard;
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan;

import app.helpers.StringHelpers;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class CommentaryDelegate extends AdapterDelegate {
    public SummaryListener listener;

    public CommentaryDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items argument must be a List, or the cast throws ClassCastException.
        return ((List<Object>)items).get(position) instanceof CommentaryCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        // The item is passed on unchanged and the holder casts it to CommentaryCard, so this
        // depends on isForViewType having matched this position.
        viewHolder.bind(((List<Object>)items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<CommentaryCard> createViewHolder(@NonNull ViewGroup parent) {
        return new CommentaryViewHolder(parent, listener);
    }

    public static class CommentaryViewHolder extends BindableViewHolder implements View.OnClickListener {
        public SummaryListener listener;

        public GoalTextView commentaryText;
        public Typeface boldTypeface;
        public Typeface regularTypeface;

        public CommentaryCard card;

        public CommentaryViewHolder(ViewGroup parent, SummaryListener listener) {
            super(parent, R.layout.cardview_commentary);
            this.listener = listener;

            commentaryText = itemView.findViewById(R.id.cardview_commentary);

            // Both typefaces are loaded once per holder rather than on every bind, because a
            // holder is reused for many rows.
            boldTypeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold));
            regularTypeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular));

            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            // Kept in a field so that onClick sends the card bound most recently, which changes
            // each time the holder is recycled.
            card = (CommentaryCard) item;

            CommentaryContent commentaryContent = card.commentaryContent;

            if (InputUtils.isNotEmptyString(commentaryContent.minute)) {
                String minute = commentaryContent.minute;
                // Example: minute "45'" and text "Goal" give "45'  |  Goal". The separator is five
                // characters, so minute.length()+5 marks where the separator ends.
                String minuteAndCommentary = StringHelpers.concatBuilder(minute, "  |  ").append(commentaryContent.text).toString();
                SpannableStringBuilder spannable = new SpannableStringBuilder(minuteAndCommentary);
                // In the example the bold span covers indices 0 to 3, which is the minute "45'".
                spannable.setSpan( new CustomTypefaceSpan("", boldTypeface), 0, minute.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannable.setSpan( new CustomTypefaceSpan("",regularTypeface),  minute.length()-1, minute.length()+5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The grey color covers only the separator, which is indices 3 to 8 in the
                // example, so the minute and the commentary keep their default color.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalGreyLight)), minute.length(), minute.length()+5,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannable.setSpan( new CustomTypefaceSpan("",regularTypeface),  minute.length()-1, minuteAndCommentary.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                commentaryText.setText(spannable);

            } else {
                // Without a minute no spans are applied and the commentary text is shown as it is.
                commentaryText.setText(commentaryContent.text);
            }

        }

        @Override
        public void onClick(View v) {
            // With no listener a tap does nothing. The listener is cast to the summary fragment
            // type, so any other SummaryListener implementation throws ClassCastException here.
            if (listener != null) ((PaperSummaryFragment) listener).onItemClick(card);
        }
    }
}
