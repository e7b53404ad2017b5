/*
 * Adapter delegate that takes list positions holding a CareerRow and shows each one as a single
 * club spell: crest, club code, season span, appearances and goals. createViewHolder passes the
 * delegate's team listener into each view holder. bind fills the views from the row's
 * PlayerCareerContent and attaches a CareerRowClickListener, and bindViewHolder just hands the
 * item at the position to bind. Crests load with Glide, with a grey crest drawable shown while
 * loading and on error.
 */
package app.player.career.coach.row;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.matchdetail.nav.FootballTeamListener;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.football.player.career.row.CareerRow;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class CareerAdapterDelegate extends AdapterDelegate {
    public final FootballTeamListener teamClickListener;

    public static class CareerRowViewHolder extends BindableViewHolder {
        public final FootballTeamListener clickListener;
        /**
         * Views are looked up once per holder from the inflated paper_player_club_career layout.
         */
        public final GoalTextView clubName = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_club_career_club));
        public final ImageView crestImage = ((ImageView) this.itemView.findViewById(R.id.paper_player_club_career_crest));
        public final GoalTextView goalsText = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_club_career_goals));
        public final GoalTextView appearancesText = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_club_career_appearances));
        public final GoalTextView seasonText = ((GoalTextView) this.itemView.findViewById(R.id.paper_player_club_career_season));

        public CareerRowViewHolder(ViewGroup viewGroup, FootballTeamListener footballTeamListener) {
            super(viewGroup, R.layout.paper_player_club_career);
            this.clickListener = footballTeamListener;
        }

        @Override
        public void bind(Object obj) {
            CareerRow careerRow = (CareerRow) obj;
            // A null row or null career content leaves every view as the previous binding left it,
            // including its click listener.
            if (careerRow != null) {
                PlayerCareerContent careerContent = careerRow.careerContent;
                if (careerContent != null) {
                    TeamContent teamContent = careerContent.team;
                    // Without a team, crest and club name are cleared; season, stats and click are
                    // still set.
                    if (teamContent != null) {
                        String teamId = teamContent.id;
                        com.bumptech.glide.Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(teamId, getContext()))
                                .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                                .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                                .into(this.crestImage);
                        this.clubName.setText(careerRow.careerContent.team.code);
                    } else {
                        // Clearing the Glide request first stops a load started for an earlier row
                        // from landing in this recycled crest view.
                        com.bumptech.glide.Glide.with(getContext()).clear(this.crestImage);
                        this.crestImage.setImageDrawable(null);
                        this.clubName.setText("");
                    }
                    TextView textView = this.seasonText;
                    PlayerCareerContent playerCareerContent = careerRow.careerContent;
                    String startDate = playerCareerContent.startDate;
                    String endDate = playerCareerContent.endDate;
                    boolean onLoan = playerCareerContent.onLoan;
                    Context context2 = getContext();
                    String season;
                    // Season rules: with both dates, e.g. 2015-07-01 and 2018-06-30, year_one_two
                    // gets 2015 and 2018. With only a start date, the second value is the present
                    // string. With no start date, the text is empty even if an end date exists.
                    if (InputUtils.isNotEmptyString(startDate) && InputUtils.isNotEmptyString(endDate)) {
                        season = context2.getString(com.nornera.dependency.ads.R.string.year_one_two, new Object[]{formatYear(startDate), formatYear(endDate)});
                    } else if (InputUtils.isNotEmptyString(startDate)) {
                        season = context2.getString(com.nornera.dependency.ads.R.string.year_one_two, new Object[]{formatYear(startDate), context2.getString(com.nornera.dependency.ads.R.string.present)});
                    } else {
                        season = "";
                    }
                    // For a loan spell, " (" plus the loan string plus ")" is appended, so an
                    // empty season still shows a space and the bracketed loan label.
                    textView.setText(onLoan
                            ? StringHelpers.concatBuilder(season, " (")
                            .append(context2.getString(com.nornera.dependency.ads.R.string.loan)).append(")")
                            .toString() : season);
                    this.appearancesText.setText(careerRow.careerContent.appearances);
                    this.goalsText.setText(careerRow.careerContent.goals);
                    // A new listener is made on every bind, so a tap reports the team of the row
                    // shown now and not an earlier one.
                    this.itemView.setOnClickListener(new CareerRowClickListener(this, careerRow));
                }
            }
        }

        // Reduces a full yyyy-mm-dd date to its year, or "" when it cannot be parsed
        public final String formatYear(String str) {
            // Both patterns come from string resources and are rebuilt on each call; the input is
            // parsed with the first pattern and printed with the second.
            DateTimeFormatter forPattern = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy_mm_dd));
            DateTimeFormatter forPattern2 = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy));
            try {
                return forPattern2.print(forPattern.parseDateTime(str));
            } catch (Exception e) {
                // A parse failure is reported through recordException2 rather than thrown, so one
                // bad date cannot stop the row from binding.
                StringHelpers.recordException2(e);
                return "";
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // The adapter passes its whole item list and a position; this delegate matches only when
        // that element is a CareerRow.
        return ((List) obj).get(i) instanceof CareerRow;
    }

    public CareerAdapterDelegate(FootballTeamListener footballTeamListener) {
        this.teamClickListener = footballTeamListener;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        return new CareerRowViewHolder(viewGroup, this.teamClickListener);
    }
}
