/*
 * Renders one past head-to-head meeting per list row. The delegate claims positions holding a
 * BasketH2HMatchRow and creates holders. Each holder's bind reformats the match date, fills the
 * team names, bolds a side only for a finished match, prints the score and resizes the row by its
 * highlighted flag. Clicking a row casts the listener back to BasketHeadToHeadFragment and, when
 * its parent is a BasketMatchFragment, opens the bound match through the parent's navigator.
 */
package app.basketball.match.headtohead.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.row.BasketH2HMatchRow;

import app.basketball.match.headtohead.BasketHeadToHeadFragment;
import app.basketball.match.headtohead.HeadToHeadListener;
import app.basketball.odds.BasketMatchFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class HeadToHeadRowAdapter extends AdapterDelegate {
    public HeadToHeadListener listener;

    public HeadToHeadRowAdapter(HeadToHeadListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Casts the items to a List, so the adapter must pass a list; any other row type at this
        // position returns false.
        return ((List<?>) items).get(position) instanceof BasketH2HMatchRow;
    }

    @Override
    public void bindViewHolder(
        @NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new HeadToHeadMatchViewHolder(parent, listener);
    }

    public static class HeadToHeadMatchViewHolder extends BindableViewHolder
        implements View.OnClickListener {

        public HeadToHeadListener listener;

        /**
         * Starts as the EMPTY sentinel and is replaced only by non-null row content, so a row with
         * null content keeps showing the holder's previous match.
         */
        public BasketMatchContent match = BasketMatchContent.EMPTY;
        public GoalTextView dateView;
        public GoalTextView homeView;
        public GoalTextView awayView;
        public GoalTextView scoreView;

        public View dividerView;
        public RelativeLayout layout;

        public HeadToHeadMatchViewHolder(ViewGroup parent, HeadToHeadListener listener) {
            super(parent, R.layout.basket_head_to_head_match);
            this.listener = listener;

            layout = itemView.findViewById(R.id.basket_head_to_head_match_layout);

            dateView = itemView.findViewById(R.id.basket_head_to_head_match_date);
            homeView = itemView.findViewById(R.id.basket_head_to_head_match_home);
            awayView = itemView.findViewById(R.id.basket_head_to_head_match_away);
            scoreView = itemView.findViewById(R.id.basket_head_to_head_match_score);
            dividerView = itemView.findViewById(R.id.basket_head_to_head_match_divider);

            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object rawItem) {
            BasketH2HMatchRow item = (BasketH2HMatchRow) rawItem;

            if (item.content != null) {
                match = item.content;
            }

            // Both patterns come from string resources, and the formatters are rebuilt on each
            // bind. The local date string is parsed with the first pattern and printed with the
            // second.
            String date = AppUtils.toLocalDate(match.date);
            DateTimeFormatter inputFormatter = DateTimeFormat.forPattern(getContext()
                .getString(com.nornera.dependency.ads.R.string.yyyy_MM_dd_HH_mm_ss));
            DateTimeFormatter outputFormatter = DateTimeFormat.forPattern(getContext()
                .getString(com.nornera.dependency.ads.R.string.dd_MM_YY));
            String formattedDate;
            try {
                formattedDate = outputFormatter.print(inputFormatter.parseDateTime(date));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                formattedDate = "";
            }
            dateView.setText(formattedDate);

            // When a name fails isNotEmptyString, the view keeps its existing text, which on a
            // recycled holder is the previous row's name.
            if (match != null && InputUtils.isNotEmptyString(match.homeTeam.name)) {
                homeView.setText(match.homeTeam.name);
            }
            if (match != null && InputUtils.isNotEmptyString(match.awayTeam.name)) {
                awayView.setText(match.awayTeam.name);
            }

            // A side is bold only when the match is finished, the penalties score is not
            // Score.EMPTY and that side wins it. Every other case, including any unfinished match,
            // sets the regular font, so a recycled holder loses an earlier bold.
            if (match.status.isFinished()) {
                if (!match.score.penalties.equals(Score.EMPTY) && match.score.penalties.isHomeWin()) {
                    homeView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(
                        com.nornera.dependency.ads.R.string.font_bold)));
                } else {
                    homeView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(
                        com.nornera.dependency.ads.R.string.font_regular)));
                }
            } else {
                homeView.setTypeface(AppUtils.getTypeface(getContext(),
                    getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
            }
            if (match.status.isFinished()) {
                if (!match.score.penalties.equals(Score.EMPTY) && match.score.penalties.isAwayWin()) {
                    awayView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(
                        com.nornera.dependency.ads.R.string.font_bold)));
                } else {
                    awayView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(
                        com.nornera.dependency.ads.R.string.font_regular)));
                }
            } else {
                awayView.setTypeface(AppUtils.getTypeface(getContext(),
                    getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
            }

            // Fills the score_at format with the penalties score; for example, home 98 and away 91
            // are passed as the strings "98" and "91".
            scoreView.setText(getContext().getString(
                com.nornera.dependency.ads.R.string.score_at,
                String.valueOf(match.score.penalties.home), String.valueOf(match.score.penalties.away)));

            final boolean highlighted = item.highlighted;

            final RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) dividerView.getLayoutParams();

            // Highlighted rows get a full-width divider, and other rows inset it by 10dp on each
            // side. Both branches set the margins, so a recycled holder never keeps the other
            // state.
            if (highlighted) {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.leftMargin = AppUtils.dpToPx(10f);
                layoutParams.rightMargin = AppUtils.dpToPx(10f);
            }

            dividerView.setLayoutParams(layoutParams);

            // The cast needs layout to be the view attached to the RecyclerView, since only that
            // view carries RecyclerView.LayoutParams.
            final RecyclerView.LayoutParams height =
                (RecyclerView.LayoutParams) layout.getLayoutParams();
            // Highlighted rows are 54dp tall with 10dp top padding, and the rest are 44dp with no
            // padding; dpToPx converts these to pixels.
            if (highlighted) {
                height.height = AppUtils.dpToPx(54f);
                layout.setPadding(0, AppUtils.dpToPx(10f), 0, 0);
            } else {
                height.height = AppUtils.dpToPx(44f);
                layout.setPadding(0, 0, 0, 0);
            }

            layout.setLayoutParams(height);
        }

        @Override
        public void onClick(View v) {
            if (listener != null && match != null) {
                // The listener must be a BasketHeadToHeadFragment or this cast throws; the
                // fragment passes itself when it builds the adapter.
                BasketHeadToHeadFragment fragment = (BasketHeadToHeadFragment) listener;
                // Navigation happens only while the fragment has a context and sits inside a
                // BasketMatchFragment; otherwise the click does nothing.
                if (match != null && fragment.context != null && fragment.getParentFragment() != null
                    && fragment.getParentFragment() instanceof BasketMatchFragment) {
                    BasketMatchFragment parentFragment = (BasketMatchFragment) fragment.getParentFragment();
                    // Opens the match this holder last bound, using the parent's navigator and the
                    // parent's fragment manager.
                    parentFragment.getMatchNavigator().openBasketMatch(match, parentFragment.getFragmentManager());
                }
            }
        }
    }
}
