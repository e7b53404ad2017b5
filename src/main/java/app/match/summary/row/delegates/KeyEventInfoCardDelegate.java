/*
 * Shows a summary row of per-team counts for goals and cards. The delegate claims KeyEventInfoCard
 * items, builds holders that share its listener and passes each item to the holder's bind. The
 * holder writes the counts into four text views, and a tap forwards the bound card to the
 * listener.
 */
package app.match.summary.row.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.KeyEventInfoCard;

import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class KeyEventInfoCardDelegate extends AdapterDelegate {

    public SummaryListener listener;

    public KeyEventInfoCardDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Assumes items is a List and checks only the type of the element at position.
        return ((List<Object>) items).get(position) instanceof KeyEventInfoCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new KeyEventInfoCardViewHolder(parent, listener);
    }

    public static class KeyEventInfoCardViewHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView sub1NumberView;
        public GoalTextView sub2NumberView;
        public GoalTextView card1NumberView;
        public GoalTextView card2NumberView;

        public KeyEventInfoCard card;
        public SummaryListener listener;

        public KeyEventInfoCardViewHolder(ViewGroup container, SummaryListener listener) {
            // Inflates the layout and looks up the four count views once, so bind needs only to
            // set their text.
            super(container, R.layout.cardview_key_event);
            this.listener = listener;
            sub1NumberView = itemView.findViewById(R.id.key_event_sub_1_number);
            sub2NumberView = itemView.findViewById(R.id.key_event_sub_2_number);
            card1NumberView = itemView.findViewById(R.id.key_event_card_1_number);
            card2NumberView = itemView.findViewById(R.id.key_event_card_2_number);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            card = (KeyEventInfoCard) item;
            // The card itself must be non-null here; without a matchStatistic the four views keep
            // their previous text.
            if (card.matchStatistic != null) {
                // The sub views take the goal counts and the card views take the card counts, with
                // home in the first view of each pair and away in the second.
                sub1NumberView.setText(String.valueOf(card.matchStatistic.homeGoals));
                sub2NumberView.setText(String.valueOf(card.matchStatistic.awayGoals));
                card1NumberView.setText(String.valueOf(card.matchStatistic.homeCards));
                card2NumberView.setText(String.valueOf(card.matchStatistic.awayCards));
            }
        }

        @Override
        public void onClick(View view) {
            // Sends the card from the latest bind to the listener, or does nothing when the
            // listener is null.
            if (listener != null) {
                ((PaperSummaryFragment) listener).onItemClick(card);
            }
        }
    }
}
