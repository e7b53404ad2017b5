/*
 * Shows a match's competition, group, date and area flag as a row in a delegate-based list. The
 * delegate claims MatchDetailsCard items and passes each one to a holder that shares its listener.
 * bind loads the flag only when an area id exists, falls back to "-" for a missing date, and
 * places the competition and group on one line or two depending on their combined length. A tap
 * forwards the bound card to the listener.
 */
package app.match.summary.row.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.MatchDetailsCard;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;
import com.bumptech.glide.Glide;

public class MatchDetailsCardDelegate extends AdapterDelegate {

    public SummaryListener listener;

    public MatchDetailsCardDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Assumes items is a List and checks only the type of the element at position.
        return ((List<Object>) items).get(position) instanceof MatchDetailsCard;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<MatchDetailsCard> createViewHolder(@NonNull ViewGroup parent) {
        // Every holder shares the listener received by the constructor.
        return new MatchDetailsCardViewHolder(parent, listener);
    }

    public static class MatchDetailsCardViewHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView nameView;
        public GoalTextView groupView;
        public GoalTextView dateView;
        public ImageView flagView;
        public View dividerView;

        public MatchDetailsCard card;
        public SummaryListener listener;

        public MatchDetailsCardViewHolder(ViewGroup container, SummaryListener listener) {
            super(container, R.layout.cardview_competition_detail);
            this.listener = listener;
            GoalTextView whistleView = itemView.findViewById(R.id.cardview_competition_detail_whistle);
            flagView = itemView.findViewById(R.id.cardview_competition_detail_flag);
            nameView = itemView.findViewById(R.id.cardview_competition_detail_name);
            groupView = itemView.findViewById(R.id.cardview_competition_detail_group);
            dateView = itemView.findViewById(R.id.cardview_competition_detail_date);
            dividerView = itemView.findViewById(R.id.divider_lineup);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            card = (MatchDetailsCard) item;
            // Without an area id the flag view is removed from the layout instead of showing the
            // default flag; flag_default covers only loading and load errors.
            if (InputUtils.isNotEmptyString(card.areaId)) {
                Glide.with(getContext()).load(AppUtils.flagImageUrl(card.areaId, getContext())).placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default)).error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default)).into(flagView);
                flagView.setVisibility(View.VISIBLE);
            } else {
                flagView.setVisibility(View.GONE);
            }
            // An empty or missing date is shown as a single dash.
            dateView.setText(InputUtils.isNotEmptyString(card.date) ? card.date : "-");
            // Both names are read for their length before valueOrDash runs, so this step relies on
            // them being non-null; e.g. 25 + 10 = 35 fits on one line as "competition group",
            // while 30 + 12 = 42 moves the group to its own view.
            if (card.competitionName.length() + card.groupName.length() < 40) {
                nameView.setText(AppUtils.valueOrDash(card.competitionName) + " " + AppUtils.valueOrDash(card.groupName));
                groupView.setVisibility(View.GONE);
            } else {
                nameView.setText(AppUtils.valueOrDash(card.competitionName));
                groupView.setText(AppUtils.valueOrDash(card.groupName));
                groupView.setVisibility(View.VISIBLE);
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
