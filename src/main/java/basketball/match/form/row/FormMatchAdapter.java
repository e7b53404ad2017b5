/*
 * Adapter delegate that shows BasketFormMatchRow items as form match rows and opens the tapped
 * match. It is built with either a FormClickListener, as BasketFormFragment on a match page, or a
 * FormTag, as TeamFormFragment on a team page. The view holder's click handler picks its
 * navigation route by whichever of the two is non-null. The holder binds the date, team names,
 * score, a bold winner and a coloured result badge from the row's status letter.
 */
package basketball.match.form.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.presentation.ui.basketball.match.form.row.BasketFormMatchRow;

import app.basketball.odds.BasketMatchFragment;
import app.basketball.team.BasketTeamFragment;
import basketball.team.form.FormTag;
import basketball.team.form.TeamFormFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.match.basket.delegates.BasketFormFragment;
import app.match.basket.delegates.FormClickListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class FormMatchAdapter extends AdapterDelegate {
    /**
     * Set only by the FormClickListener constructor. When non-null it sends clicks down the match
     * page route.
     */
    public FormClickListener listener;
    /**
     * Set only by the FormTag constructor. On click it is used only when listener is null.
     */
    public FormTag fragment;

    public FormMatchAdapter(FormClickListener listener) {
        this.listener = listener;
    }

    public FormMatchAdapter(FormTag listener) {
        this.fragment = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Claims a position only when its item is a BasketFormMatchRow. The items object must be a
        // List, or the cast throws.
        return ((List<Object>) items).get(position) instanceof BasketFormMatchRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new FormMatchViewHolder(parent, listener, fragment);
    }

    public static class FormMatchViewHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView dateView;
        public GoalTextView homeView;
        public GoalTextView awayView;
        public GoalTextView scoreView;
        public GoalTextView statusView;
        public View dividerView;
        public View underlineView;
        public FormClickListener listener;
        public FormTag fragment;
        /**
         * Starts as EMPTY and is replaced only by a non-null row match. A reused holder whose new
         * row has no match keeps showing and opening the previous match.
         */
        public BasketMatchContent match = BasketMatchContent.EMPTY;

        public FormMatchViewHolder(ViewGroup parent, FormClickListener listener, FormTag fragment) {
            super(parent, R.layout.basket_form_match_row);
            this.listener = listener;
            this.fragment = fragment;
            this.dateView = itemView.findViewById(R.id.basket_form_match_row_date);
            this.homeView = itemView.findViewById(R.id.basket_form_match_row_home);
            this.awayView = itemView.findViewById(R.id.basket_form_match_row_away);
            this.scoreView = itemView.findViewById(R.id.basket_form_match_row_score);
            this.statusView = itemView.findViewById(R.id.basket_form_match_row_status);
            this.dividerView = itemView.findViewById(R.id.basket_form_match_row_divider);
            this.underlineView = itemView.findViewById(R.id.basket_form_match_row_underline);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            BasketFormMatchRow row = (BasketFormMatchRow) item;
            if (row.basketMatch != null) {
                match = row.basketMatch;
            }
            // Goes through getFormatDate, which returns "" when the date cannot be parsed.
            dateView.setText(getFormatDate(match.date));
            // Names are set only when non-empty, so an empty name leaves whatever text the reused
            // view already held.
            if (match != null && InputUtils.isNotEmptyString(match.homeTeam.name))
                homeView.setText(match.homeTeam.name);
            if (match != null && InputUtils.isNotEmptyString(match.awayTeam.name))
                awayView.setText(match.awayTeam.name);
            // A side is bold only when the match is finished and the penalties part of the score
            // reports that side's win. Every other case resets to the regular font, which matters
            // for reused holders.
            if (match.status.isFinished() && match.score.penalties.isHomeWin()) {
                homeView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
            } else {
                homeView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
            }
            if (match.status.isFinished() && match.score.penalties.isAwayWin()) {
                awayView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
            } else {
                awayView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
            }
            // The score text fills the score_at resource with the penalties home value and then
            // the away value.
            scoreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.score_at, String.valueOf(match.score.penalties.home), String.valueOf(match.score.penalties.away)));
            String status = row.status;
            boolean secondRow = row.secondRow;
            // The status letter is matched ignoring case, so "w" and "W" both give the win badge.
            // Any other value, including "", gives an empty grey badge.
            if (status.equalsIgnoreCase("D")) {
                statusView.setText(getContext().getString(com.nornera.dependency.ads.R.string.draw_short));
                statusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormDraw));
                statusView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
                underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormDraw));
            } else if (status.equalsIgnoreCase("W")) {
                statusView.setText(getContext().getString(com.nornera.dependency.ads.R.string.win_short));
                statusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormWin));
                statusView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorWhite));
                underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormWin));
            } else if (status.equalsIgnoreCase("L")) {
                statusView.setText(getContext().getString(com.nornera.dependency.ads.R.string.loss_short));
                statusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormLoss));
                statusView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorWhite));
                underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormLoss));
            } else {
                statusView.setText("");
                statusView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalGreyLight));
                underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalGreyLight));
            }

            // secondRow true shows the underline and hides the divider; false does the reverse.
            underlineView.setVisibility(secondRow ? View.VISIBLE : View.GONE);
            if (row.secondRow) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }

        // Converts the match date to local time and shows it as day and month.
        private String getFormatDate(String date) {
            // toLocalDate runs first, so the parser reads the local-time text of the date.
            String localDate = AppUtils.toLocalDate(date);
            DateTimeFormatter inputFormatter = DateTimeFormat.forPattern(
                    getContext().getString(com.nornera.dependency.ads.R.string.yyyy_MM_dd_HH_mm_ss));
            DateTimeFormatter outputFormatter = DateTimeFormat.forPattern(
                    getContext().getString(com.nornera.dependency.ads.R.string.dd_MM));
            try {
                DateTime dt = inputFormatter.parseDateTime(localDate);
                return outputFormatter.print(dt);
            } catch (Exception e) {
                StringHelpers.recordException2(e);
            }
            return "";
        }

        @Override
        public void onClick(View v) {
            // The match page route wins whenever listener is set. The method returns here even
            // when no navigation happens, so the team page route is then not tried.
            if (listener != null && match != null) {
                BasketFormFragment formFragment = (BasketFormFragment) listener;
                // Navigation needs the fragment's context to be set and its parent to be a
                // BasketMatchFragment. This route does not filter out the EMPTY match.
                if (formFragment.context != null && formFragment.getParentFragment() != null
                        && formFragment.getParentFragment() instanceof BasketMatchFragment) {
                    BasketMatchFragment parentFragment = (BasketMatchFragment) formFragment.getParentFragment();
                    parentFragment.getMatchNavigator().openBasketMatch(match, parentFragment.getFragmentManager());
                }
                return;
            }
            if (fragment != null && match != null) {
                // The FormTag is cast to TeamFormFragment, so this route expects the team form
                // fragment itself as the tag.
                Fragment teamFormFragment = (TeamFormFragment) fragment;
                // This route skips the EMPTY placeholder and needs a BasketTeamFragment parent
                // with a non-null listener.
                if (match != BasketMatchContent.EMPTY && teamFormFragment.getParentFragment() != null
                        && teamFormFragment.getParentFragment() instanceof BasketTeamFragment) {
                    BasketTeamFragment parentFragment = (BasketTeamFragment) teamFormFragment.getParentFragment();
                    BasketTeamFragment.OnTeamListener matchNavigator = parentFragment.listener;
                    if (matchNavigator != null) {
                        matchNavigator.openBasketMatch(match, parentFragment.getFragmentManager());
                    }
                }
            }
        }
    }
}
