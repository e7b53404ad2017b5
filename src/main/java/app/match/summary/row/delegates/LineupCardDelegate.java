/*
 * Shows both teams' formations and crests as a row in a delegate-based list. The delegate claims
 * LineupCard items and hands each one to a holder that shares its listener. bind either shows both
 * formations with dashes between their characters or, when either one is missing, shows only the
 * availability view. Each crest is then loaded by team id through Glide, and a tap forwards the
 * bound card to the listener.
 */
package app.match.summary.row.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.LineupCard;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;

public class LineupCardDelegate extends AdapterDelegate {

    public SummaryListener listener;

    public LineupCardDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Assumes items is a List and checks only the type of the element at position.
        return ((List<Object>) items).get(position) instanceof LineupCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Every holder shares the listener received by the constructor.
        return new LineupCardViewHolder(parent, listener);
    }

    public static class LineupCardViewHolder extends BindableViewHolder implements View.OnClickListener {
        public ImageView logoAView;
        public ImageView logoBView;
        public GoalTextView lineupAView;
        public GoalTextView lineupBView;
        public GoalTextView availableView;
        public View dividerView;

        public LineupCard card;
        public SummaryListener listener;

        public LineupCardViewHolder(ViewGroup container, SummaryListener listener) {
            super(container, R.layout.cardview_lineup);
            this.listener = listener;
            logoAView = itemView.findViewById(R.id.lineup_logo_a);
            logoBView = itemView.findViewById(R.id.lineup_logo_b);
            lineupAView = itemView.findViewById(R.id.lineup_a);
            lineupBView = itemView.findViewById(R.id.lineup_b);
            availableView = itemView.findViewById(R.id.lineup_available);
            dividerView = itemView.findViewById(R.id.divider_lineup);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            card = (LineupCard) item;
            // A single missing formation is enough to hide both, because the two are shown only as
            // a pair next to the divider.
            if (!InputUtils.isNotEmptyString(card.homeFormation) || !InputUtils.isNotEmptyString(card.awayFormation)) {
                lineupAView.setText("");
                lineupBView.setText("");
                availableView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.GONE);
            } else {
                // withDashes runs only after InputUtils.isNotEmptyString accepted both formations.
                String lineupa = withDashes(card.homeFormation);
                String lineupb = withDashes(card.awayFormation);
                lineupAView.setText(lineupa);
                lineupBView.setText(lineupb);
                availableView.setVisibility(View.GONE);
                dividerView.setVisibility(View.VISIBLE);
            }
            // Crests load by team id whatever the formation state; crest_grey shows while loading
            // and crest_home (crest_away for the away team) if the load fails.
            Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(String.valueOf(card.homeTeamId), getContext())).placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_home)).into(logoAView);
            Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(String.valueOf(card.awayTeamId), getContext())).placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_away)).into(logoBView);
        }

        /**
         * Puts a dash after every character except the last, e.g. "4231" gives "4-2-3-1" and "442"
         * gives "4-4-2"; each character counts as one line of the formation, so a two-digit group
         * would be split.
         */
        public final String withDashes(String lineup) {
            StringBuilder sb = new StringBuilder();
            for (int i=0; i<lineup.length()-1; i++) {
                sb.append(lineup.charAt(i));
                sb.append("-");
            }
            // The last character is appended outside the loop so the result never ends with a
            // dash.
            sb.append(lineup.charAt(lineup.length()-1));
            return sb.toString();
        }

        @Override
        public void onClick(View view) {
            // Forwards the card from the latest bind; the click is dropped when there is no
            // listener.
            if (listener != null) {
                ((PaperSummaryFragment) listener).onItemClick(card);
            }
        }
    }
}
