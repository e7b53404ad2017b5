/*
 * Binds one season row of a player's domestic career list: five stat counters, a label that
 * combines season and competition, and a tap that opens the competition. The delegate hands its
 * DomesticFragmentHolder to each holder it creates, and CompetitionClickListener later reaches the
 * fragment through it. Each bind of a row with content rewrites every stat and the label text.
 */
package player.domestic.career;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerDomesticContent;
import com.evtedor.livescores.presentation.ui.football.player.domestic.row.DomesticLeagueRow;

import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.player.career.domestic.DomesticFragmentHolder;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class DomesticLeagueRowDelegate extends AdapterDelegate {
    public final DomesticFragmentHolder owner;

    public static class DomesticLeagueRowViewHolder extends BindableViewHolder {
        /**
         * Looked up once per holder, after the super constructor has inflated the career layout.
         */
        public final GoalTextView appearancesView = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_domestic_career_appearances));
        public final GoalTextView assistsView = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_domestic_career_assists));
        public final GoalTextView competitionView = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_domestic_career_season_competition));
        public final GoalTextView goalsView = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_domestic_career_goals));
        public final GoalTextView redCardsView = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_domestic_career_red_cards));
        public final DomesticFragmentHolder owner;
        public final GoalTextView yellowCardsView = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_domestic_career_yellow_cards));

        public DomesticLeagueRowViewHolder(ViewGroup viewGroup, DomesticFragmentHolder owner) {
            super(viewGroup, R.layout.paper_player_domestic_career);
            this.owner = owner;
        }

        @Override
        public void bind(Object obj) {
            DomesticLeagueRow domesticLeagueRow = (DomesticLeagueRow) obj;
            // Rows without content are skipped entirely, which leaves the previous text and click
            // listener in place.
            if (domesticLeagueRow != null && domesticLeagueRow.domesticContent != null) {
                // A missing or empty stat is shown as 0, never left blank.
                setStatText(this.yellowCardsView, domesticLeagueRow.domesticContent.yellowCards);
                setStatText(this.redCardsView, domesticLeagueRow.domesticContent.redCards);
                setStatText(this.appearancesView, domesticLeagueRow.domesticContent.appearances);
                setStatText(this.goalsView, domesticLeagueRow.domesticContent.goals);
                setStatText(this.assistsView, domesticLeagueRow.domesticContent.assists);
                PlayerDomesticContent domesticContent = domesticLeagueRow.domesticContent;
                String seasonName = domesticContent.seasonName;
                String competitionName = domesticContent.competition.name;
                // The label has four cases: both parts, season only, competition only, or neither,
                // in which case it is cleared.
                if (InputUtils.isNotEmptyString(seasonName) && InputUtils.isNotEmptyString(competitionName)) {
                    String formatStringWithHyphenDivider = StringHelpers.concatThree(seasonName, " - ", competitionName);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(formatStringWithHyphenDivider);
                    // Only the divider and the competition are coloured grey: for season "2020"
                    // and competition "Cup", the text "2020 - Cup" gets the span from index 4 to
                    // 10.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalGreyDark)), seasonName.length(), formatStringWithHyphenDivider.length(), 34);
                    this.competitionView.setText(spannableString);
                } else if (InputUtils.isNotEmptyString(seasonName)) {
                    this.competitionView.setText(seasonName);
                    // A season shown alone uses the normal text colour, unlike the grey used for a
                    // competition shown alone.
                    this.competitionView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
                } else if (InputUtils.isNotEmptyString(competitionName)) {
                    this.competitionView.setText(competitionName);
                    this.competitionView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoalGreyDark));
                } else {
                    this.competitionView.setText("");
                }
                // Replaced on every bind so the tap opens the competition of the row now shown.
                this.itemView.setOnClickListener(new CompetitionClickListener(this, domesticLeagueRow));
            }
        }

        /**
         * Writes the stat string, or "0" when InputUtils.isNotEmptyString rejects it.
         */
        public final void setStatText(GoalTextView goalTextView, String str) {
            if (InputUtils.isNotEmptyString(str)) {
                goalTextView.setText(str);
            } else {
                goalTextView.setText("0");
            }
        }
    }

    public DomesticLeagueRowDelegate(DomesticFragmentHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // Claims a position of the List data only when the element there is a DomesticLeagueRow.
        return ((List) obj).get(i) instanceof DomesticLeagueRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // Every holder shares the owner, through which the click listener finds the fragment to
        // navigate from.
        return new DomesticLeagueRowViewHolder(viewGroup, this.owner);
    }
}
