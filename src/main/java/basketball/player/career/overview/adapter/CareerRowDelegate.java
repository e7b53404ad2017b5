/*
 * Adapter delegate for BasketCareerRow entries: each holder shows a team crest, club name, season
 * span and three stat values, and turns a tap on the row into a team selection. The delegate
 * passes its BasketTeamListener to every holder it creates, and each bind attaches a fresh
 * CareerTeamClickListener for that row's team. Season years come from date strings parsed and
 * reprinted with patterns read from string resources; a date that fails to parse becomes an empty
 * year.
 */
package basketball.player.career.overview.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.presentation.ui.basketball.player.career.row.BasketCareerRow;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.matchdetail.nav.BasketTeamListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class CareerRowDelegate extends AdapterDelegate {

    /**
     * Shared by all holders; CareerTeamClickListener reads it back from the holder on each click.
     */
    public final BasketTeamListener teamClickListener;

    public CareerRowDelegate(BasketTeamListener teamClickListener) {
        this.teamClickListener = teamClickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        List<?> rows = (List<?>) items;
        return rows.get(position) instanceof BasketCareerRow;
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CareerRowViewHolder(parent, teamClickListener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List<?> rows = (List<?>) items;
        viewHolder.bind(rows.get(position));
    }

    /**
     * Static, so holders keep no link to the delegate and hold the listener themselves.
     */
    public static class CareerRowViewHolder extends BindableViewHolder {

        public final ImageView crestView;

        public final GoalTextView clubView;

        public final GoalTextView seasonView;

        public final GoalTextView playedView;

        public final GoalTextView pointsView;

        public final GoalTextView assistsView;

        public final BasketTeamListener teamClickListener;


        public CareerRowViewHolder(ViewGroup parent, BasketTeamListener teamClickListener) {
            super(parent, R.layout.paper_basket_player_club_career);

            crestView = itemView.findViewById(R.id.paper_basket_player_club_career_crest);
            clubView = itemView.findViewById(R.id.paper_basket_player_club_career_club);
            seasonView = itemView.findViewById(R.id.paper_basket_player_club_career_season);
            playedView = itemView.findViewById(R.id.paper_basket_player_club_career_played);
            pointsView = itemView.findViewById(R.id.paper_basket_player_club_career_points);
            assistsView = itemView.findViewById(R.id.paper_basket_player_club_career_assists);

            this.teamClickListener = teamClickListener;
        }

        @Override
        public void bind(Object model) {
            BasketCareerRow careerRow = (BasketCareerRow) model;

            // A null row or a row without career content leaves every view as the previous bind
            // left it, including the click listener.
            if (careerRow != null && careerRow.careerContent != null) {
                BasketTeamContent basketTeamContent = careerRow.careerContent.teamContent;

                // Without a team the crest and club name are cleared, and the period and stats
                // are still set.
                if (basketTeamContent != null) {
                    // Placeholder and error both use the grey crest, so a loading or failed image
                    // shows the grey crest.
                    com.bumptech.glide.Glide.with(getContext())
                            .load(AppUtils.teamImageUrl(basketTeamContent.id, getContext()))
                            .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                            .into(crestView);

                    clubView.setText(basketTeamContent.name);
                } else {
                    // Clearing cancels any load started for this recycled holder's previous row,
                    // which could otherwise land its crest here later.
                    com.bumptech.glide.Glide.with(getContext()).clear(crestView);
                    crestView.setImageDrawable(null);
                    clubView.setText("");
                }

                seasonView.setText(getFormattedPeriod(careerRow.careerContent.startDate, careerRow.careerContent.endDate));
                playedView.setText(careerRow.careerContent.played);
                pointsView.setText(careerRow.careerContent.points);
                assistsView.setText(careerRow.careerContent.assists);

                // Set on every bind so the tap follows the row now shown; with no team the
                // listener passes null on.
                itemView.setOnClickListener(new CareerTeamClickListener(this, basketTeamContent));
            }
        }

        /**
         * Builds the season text from both years when both dates are non-empty, or from the start
         * year and the present string when only the start is non-empty; for example start S and no
         * end gives year_one_two filled with the year of S and present. With no start it returns
         * an empty string even if an end is set.
         */
        private String getFormattedPeriod(String startPeriod, String endPeriod) {
            String formattedString = "";
            if (InputUtils.isNotEmptyString(startPeriod) && InputUtils.isNotEmptyString(endPeriod)) {
                formattedString = getContext().getString(com.nornera.dependency.ads.R.string.year_one_two, formatYear(startPeriod), formatYear(endPeriod));
            } else if (InputUtils.isNotEmptyString(startPeriod)) {
                formattedString = getContext().getString(com.nornera.dependency.ads.R.string.year_one_two, formatYear(startPeriod), getContext().getString(com.nornera.dependency.ads.R.string.present));
            }
            return formattedString;
        }

        public final String formatYear(String yearString) {
            String formattedDate = "";
            // Both formatters are rebuilt from resources on every call.
            DateTimeFormatter periodFormat = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy_mm_dd));
            DateTimeFormatter yearFormat = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy));

            try {
                // Any parse or print failure is recorded and the empty string returned, so one bad
                // date blanks only that year.
                formattedDate = yearFormat.print(periodFormat.parseDateTime(yearString));
            } catch (Exception e) {
                StringHelpers.recordException2(e);
            }
            return formattedDate;
        }
    }
}
