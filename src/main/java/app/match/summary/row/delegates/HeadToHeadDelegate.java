/*
 * Renders a head-to-head card: the crest of each team, loaded by team id, and the number of wins
 * for each side and of draws. The adapter flow matches the other row delegates: isForViewType
 * claims HeadToHeadStatsCard items, createViewHolder builds a holder, and bindViewHolder fills it.
 * Crests load asynchronously through Glide, with a grey placeholder shown while loading and a
 * side-specific fallback crest shown on failure. A tap sends the bound card to the listener.
 */
package app.match.summary.row.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.HeadToHeadStatsCard;

import app.datetime.AppUtils;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class HeadToHeadDelegate extends AdapterDelegate {

    public SummaryListener listener;

    public HeadToHeadDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items argument must be a List, or the cast throws ClassCastException.
        return ((List<Object>) items).get(position) instanceof HeadToHeadStatsCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<Object>)items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new HeadToHeadViewHolder(parent, listener);
    }

    /**
     * This holder is a non-static inner class, so each holder keeps a reference to the delegate
     * that created it. Its own listener field hides the delegate's field of the same name.
     */
    public class HeadToHeadViewHolder extends BindableViewHolder implements View.OnClickListener {
        public SummaryListener listener;

        public ImageView logoA;
        public ImageView logoB;
        public GoalTextView winsA;
        public GoalTextView winsB;
        public GoalTextView draws;

        public HeadToHeadStatsCard card;

        public HeadToHeadViewHolder(ViewGroup parent, SummaryListener listener) {
            super(parent, R.layout.cardview_head_to_head);
            this.listener = listener;

//            HeadToHead
            logoA = itemView.findViewById(R.id.h2h_logo_a);
            logoB = itemView.findViewById(R.id.h2h_logo_b);
            winsA = itemView.findViewById(R.id.h2h_win_a);
            winsB = itemView.findViewById(R.id.h2h_win_b);
            draws = itemView.findViewById(R.id.h2h_match_draw);

            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            // Kept in a field so that onClick reports the card currently shown by this recycled
            // holder.
            card = (HeadToHeadStatsCard) item;

            // The local variable is named like the field, which is why the load target below is
            // written this.logoA. String.valueOf turns a null id into the text "null" instead of
            // throwing, and AppUtils builds the crest URL from that id.
            String logoA = card.teamAId;
            // The grey crest is shown while the image loads. If the load fails, team A falls back
            // to the home crest.
            Glide.with(getContext())
                    .load(AppUtils.soccerTeamImageUrl(String.valueOf(logoA), getContext()))
                    .placeholder(ContextCompat.getDrawable(getContext(),com.nornera.dependency.ads.R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(getContext(),com.nornera.dependency.ads.R.drawable.crest_home))
                    .into(this.logoA);

            String logoB = card.teamBId;
            // Same request as for team A, but a failed load shows the away crest.
            Glide.with(getContext())
                    .load(AppUtils.soccerTeamImageUrl(String.valueOf(logoB), getContext()))
                    .placeholder(ContextCompat.getDrawable(getContext(),com.nornera.dependency.ads.R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(getContext(),com.nornera.dependency.ads.R.drawable.crest_away))
                    .into(this.logoB);

            // The win and draw counts are converted to text before they are set on the views.
            winsA.setText(String.valueOf(card.teamAWins));

            winsB.setText(String.valueOf(card.teamBWins));

            draws.setText(String.valueOf(card.draws));

        }

        @Override
        public void onClick(View v) {
            // With no listener a tap does nothing. The listener is cast to the summary fragment
            // type, so any other SummaryListener implementation throws ClassCastException here.
            if (listener != null) ((PaperSummaryFragment) listener).onItemClick(card);
        }
    }
}
