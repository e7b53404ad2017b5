/*
 * Adapter delegate for a past-meeting row of the head-to-head list. It claims list items that are
 * HeadToHeadMatchRow, creates MatchViewHolder, and binds by passing the row to the holder. The
 * holder shows the date, team names, final score and a divider, and bolds the team that won a
 * finished match. On tap it opens that match through the parent MatchFragment's navigator.
 */
package ui.headtohead.paper.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMatchRow;

import app.helpers.StringHelpers;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.explore.navigation.ExploreNavigator;
import app.match.paper.content.MatchFragment;
import ui.headtohead.paper.HeadToHeadCallback;
import ui.headtohead.paper.PaperHeadToHeadFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class HeadToHeadMatchDelegate extends AdapterDelegate {

    public HeadToHeadCallback listener;

    public HeadToHeadMatchDelegate(HeadToHeadCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The adapter treats items as a List; this delegate claims only HeadToHeadMatchRow
        // entries.
        return ((List) items).get(position) instanceof HeadToHeadMatchRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup group) {
        // Each holder shares the delegate's callback, which onClick later casts to the fragment.
        return new HeadToHeadMatchDelegate.MatchViewHolder(group, listener);
    }

    public static class MatchViewHolder extends BindableViewHolder implements View.OnClickListener {

        public HeadToHeadCallback listener;

        /**
         * Starts as EMPTY, so a tap before any bind does nothing; a row with a null match keeps
         * the match that was bound before.
         */
        public MatchContent match = MatchContent.EMPTY;

        public GoalTextView dateView;
        public GoalTextView homeView;
        public GoalTextView awayView;
        public GoalTextView scoreView;
        public View dividerView;

        public MatchViewHolder(ViewGroup parent, HeadToHeadCallback listener) {

            super(parent, R.layout.head_to_head_match);

            this.listener = listener;

            dateView = itemView.findViewById(R.id.head_to_head_match_date);
            homeView = itemView.findViewById(R.id.head_to_head_match_home);
            awayView = itemView.findViewById(R.id.head_to_head_match_away);
            scoreView = itemView.findViewById(R.id.head_to_head_match_score);

            dividerView = itemView.findViewById(R.id.head_to_head_match_divider);

            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object viewModel) {

            HeadToHeadMatchRow row = (HeadToHeadMatchRow) viewModel;

            if (row.match != null) {
                match = row.match;
            }
            // The match date is converted to local time, parsed with one resource pattern and
            // printed with another. Any parse or format failure is recorded and leaves the date
            // blank.
            String date = AppUtils.toLocalDate(match.getMatchDate());
            DateTimeFormatter formatter = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy_MM_dd_HH_mm_ss));
            DateTimeFormatter printer = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.dd_MM_YY));
            String time;
            try {
                time = printer.print(formatter.parseDateTime(date));
            } catch (Exception e) {
                StringHelpers.recordException2(e);
                time = "";
            }
            dateView.setText(time);

            // An empty team name leaves the view's existing text in place.
            if (match != null && InputUtils.isNotEmptyString(match.homeTeamName)) {
                homeView.setText(match.homeTeamName);
            }

            if (match != null && InputUtils.isNotEmptyString(match.awayTeamName)) {
                awayView.setText(match.awayTeamName);
            }

            // The home name is bold only for a finished match won on penalties or, failing that,
            // on the final score; for example, a 1-1 draw won 4-3 on penalties bolds home. Every
            // other case resets to regular, which matters because holders are reused.
            if (match.status.isFinished()) {
                if (match.score.hasPenalties() && match.score.penalties.isHomeWin()) {
                    StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_bold, getContext(), homeView);
                } else if (match.score.getFinalScore().isHomeWin()) {
                    StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_bold, getContext(), homeView);
                } else {
                    StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_regular, getContext(), homeView);
                }
            } else {
                StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_regular, getContext(), homeView);
            }

            // Same rule for away: with penalties 3-4 the penalty branch bolds away. With penalties
            // 4-3 it falls through to the final score, and a 1-1 final leaves away regular.
            if (match.status.isFinished()) {
                if (match.score.hasPenalties() && match.score.penalties.isAwayWin()) {
                    StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_bold, getContext(), awayView);
                } else if (match.score.getFinalScore().isAwayWin()) {
                    StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_bold, getContext(), awayView);
                } else {
                    StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_regular, getContext(), awayView);
                }
            } else {
                StringHelpers.setTypefaceFromResource(this, com.nornera.dependency.ads.R.string.font_regular, getContext(), awayView);
            }

            // The score text is built from a resource template with the final home and away goals,
            // for finished and unfinished matches alike.
            scoreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.score_at, String.valueOf(match.score.getFinalScore().home), String.valueOf(match.score.getFinalScore().away)));

            // GONE rather than INVISIBLE, so the last row takes no space for a divider.
            dividerView.setVisibility(row.isLast ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            // Navigation needs all of these: the callback is the fragment, an activity exists, the
            // match is a real one rather than EMPTY, and the parent is a MatchFragment whose
            // navigator is an ExploreNavigator.
            if (listener != null && match != null) {
                PaperHeadToHeadFragment fragment = (PaperHeadToHeadFragment) listener;
                if (fragment.activity != null
                        && match != MatchContent.EMPTY
                        && fragment.getParentFragment() != null
                        && fragment.getParentFragment() instanceof MatchFragment) {
                    MatchFragment tabFragment = (MatchFragment) fragment.getParentFragment();
                    ((ExploreNavigator) tabFragment.navigator).openMatch(match);
                }
            }
        }
    }
}
