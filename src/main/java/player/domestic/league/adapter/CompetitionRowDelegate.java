/*
 * Adapter delegate that claims BasketDomesticLeagueRow items and binds each one into a row view.
 * The row shows games, minutes, points and assists, plus a label built from the season and the
 * competition name. Each bind sets a fresh CompetitionRowClickListener that holds the row and this
 * holder, so taps go through the shared CompetitionClickListener to the fragment, which opens the
 * competition page.
 */
package player.domestic.league.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.InputUtils;
import h.n.i.b2.d.n.d.competition.CompetitionClickListener;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class CompetitionRowDelegate extends AdapterDelegate {

    public final CompetitionClickListener clickListener;

    public CompetitionRowDelegate(CompetitionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Returns true only when the item at that position is a BasketDomesticLeagueRow.
        return ((List) items).get(position) instanceof BasketDomesticLeagueRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Every holder shares the single CompetitionClickListener given to the delegate.
        return new CompetitionRowViewHolder(parent, clickListener);
    }

    public static class CompetitionRowViewHolder extends BindableViewHolder {
        public final CompetitionClickListener clickListener;

        /**
         * Field initializers run after the superclass constructor, which receives the layout, so
         * each view is looked up once per holder.
         */
        public final GoalTextView seasonText = itemView.findViewById(R.id.paper_basket_player_domestic_career_season_competition);
        public final GoalTextView gamesText = itemView.findViewById(R.id.paper_basket_player_domestic_career_games_played);
        public final GoalTextView minutesText = itemView.findViewById(R.id.paper_basket_player_domestic_career_minutes);
        public final GoalTextView pointsText = itemView.findViewById(R.id.paper_basket_player_domestic_career_points);
        public final GoalTextView assistsText = itemView.findViewById(R.id.paper_basket_player_domestic_career_assists);


        public CompetitionRowViewHolder(ViewGroup parentView, CompetitionClickListener clickListener) {
            super(parentView, R.layout.paper_basket_player_domestic_career);
            this.clickListener = clickListener;
        }

        @Override
        public void bind(Object data) {
            final BasketDomesticLeagueRow row = (BasketDomesticLeagueRow) data;

            // A null row or content leaves the holder's previous text and listener unchanged.
            if (row != null && row.content != null) {
                bindStat(gamesText, row.content.gamesPlayed);
                bindStat(minutesText, row.content.minutes);
                bindStat(pointsText, row.content.points);
                bindStat(assistsText, row.content.assists);

                // affiliation comes from the entry's season and season from its competition name,
                // and the label depends on which of the two are non-empty.
                final String affiliation = row.content.season;
                final String season = row.content.competition.name;

                if (InputUtils.isNotEmptyString(affiliation) && InputUtils.isNotEmptyString(season)) {
                    final String seasonAffiliation = affiliation + " - " + season;

                    // Everything after the first part is shown in grey
                    final SpannableStringBuilder seasonBuilder = new SpannableStringBuilder(seasonAffiliation);
                    final ForegroundColorSpan spannableSeason =
                            new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                                    com.nornera.dependency.ads.R.color.DesignColorGoalGreyDark));
                    // Example: affiliation "ab" and season "xyz" give "ab - xyz" (length 8), so
                    // the grey span covers indexes 2 to 8, which is the separator and the
                    // competition name.
                    seasonBuilder.setSpan(spannableSeason, affiliation.length(), seasonAffiliation.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    seasonText.setText(seasonBuilder);
                }
                else if (InputUtils.isNotEmptyString(affiliation)) {
                    seasonText.setText(affiliation);
                    seasonText.setTextColor(ContextCompat.getColor(getContext(),
                            com.nornera.dependency.ads.R.color.DesignColorText));
                }
                else if (InputUtils.isNotEmptyString(season)) {
                    seasonText.setText(season);
                    seasonText.setTextColor(ContextCompat.getColor(getContext(),
                            com.nornera.dependency.ads.R.color.DesignColorGoalGreyDark));
                }
                else {
                    // Clears any text that a recycled holder may still show from an earlier row.
                    seasonText.setText("");
                }

                // A new listener on each bind ties the tap to the current row, not to one this
                // recycled view showed before.
                itemView.setOnClickListener(new CompetitionRowClickListener(this, row));
            }
        }


        /**
         * A value that InputUtils.isNotEmptyString rejects is shown as "0", so a missing stat
         * reads as zero and never leaves a recycled view's old number.
         */
        public final void bindStat(GoalTextView field, String value) {
            if (InputUtils.isNotEmptyString(value)) {
                field.setText(value);
            }
            else {
                field.setText("0");
            }
        }
    }
}
