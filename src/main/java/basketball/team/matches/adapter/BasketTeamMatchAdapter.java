/*
 * An adapter delegate that claims BasketTeamMatchRow items and binds each one into a match row.
 * Binding sets the date and the team names, with the winner of a finished match in bold. It then
 * shows either the result layout, with a score and a win/draw/loss badge relative to the row's
 * team id, or the fixture layout, with a favourite star and the kickoff time. A click on the star
 * toggles the match in the presenter's store, rebuilds every row and may track the event; any
 * other click opens the match page through the parent BasketTeamFragment. The listener must be a
 * TeamMatchesFragment, because onClick casts it to one.
 */
package basketball.team.matches.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchRow;

import app.basketball.team.BasketTeamFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.PageId;
import app.sports.events.FavouriteMatchEvent;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import basketball.team.matches.TeamMatchRowItem;
import basketball.team.matches.TeamMatchesFragment;
import basketball.team.matches.TeamMatchesPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class BasketTeamMatchAdapter extends AdapterDelegate {

    /**
     * This listener is passed to every view holder, and onClick casts it to TeamMatchesFragment.
     */
    public TeamMatchRowItem matchListener;

    public BasketTeamMatchAdapter(TeamMatchRowItem matchListener) {
        this.matchListener = matchListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // items is treated as a List, and position must index into it.
        return ((List) items).get(position) instanceof BasketTeamMatchRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new BasketTeamMatchViewHolder(parent, matchListener);
    }

    public class BasketTeamMatchViewHolder extends BindableViewHolder
            implements View.OnClickListener {

        public GoalTextView dateView;
        public GoalTextView homeNameView;
        public GoalTextView scoreView;
        public GoalTextView hourView;
        public GoalTextView awayNameView;
        public GoalTextView favoriteView;
        public GoalTextView formView;
        public View dividerView;

        public TeamMatchRowItem listener;
        /**
         * This holds the last match bound to the holder, and onClick reads it.
         */
        public BasketMatchContent match;


        /**
         * The star and the form badge start hidden; bind shows one of them depending on the row
         * type.
         */
        public BasketTeamMatchViewHolder(ViewGroup parent, TeamMatchRowItem listener) {
            super(parent, R.layout.basket_team_match_row);
            this.listener = listener;
            dateView = itemView.findViewById(R.id.basket_team_match_row_date);
            homeNameView = itemView.findViewById(R.id.basket_team_match_row_home);
            scoreView = itemView.findViewById(R.id.basket_team_match_row_score);
            hourView = itemView.findViewById(R.id.basket_team_match_row_hour);
            awayNameView = itemView.findViewById(R.id.basket_team_match_row_away);
            favoriteView = itemView.findViewById(R.id.basket_team_match_row_favorite);
            formView = itemView.findViewById(R.id.basket_team_match_row_form);
            dividerView = itemView.findViewById(R.id.basket_team_match_row_divider);

            favoriteView.setOnClickListener(this);
            // The star and the whole row share one listener; onClick compares the clicked view
            // with favoriteView to tell them apart.
            itemView.setOnClickListener(this);

            favoriteView.setVisibility(View.GONE);
            formView.setVisibility(View.GONE);
        }

        @Override
        public void bind(Object item) {
            BasketTeamMatchRow row = (BasketTeamMatchRow)item;

            if(row == null)
                return;
            // When the row carries no match, the holder keeps the match from its previous bind.
            if(row.match != null) {
                match = row.match;
            }

            // The date is converted by toLocalDate, parsed with the yyyy_MM_dd_HH_mm_ss pattern
            // resource, and printed again with the dd_MM one.
            String matchDate = AppUtils.toLocalDate(match.date);
            DateTimeFormatter readerFormatter = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy_MM_dd_HH_mm_ss));
            DateTimeFormatter leftDateFormatter = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.dd_MM));

            try {
                matchDate = leftDateFormatter.print(readerFormatter.parseDateTime(matchDate));
            } catch (Exception e) {
                StringHelpers.recordException2(e);
                // On any parse failure, the exception is recorded and the date cell is left blank
                // instead of showing the raw text.
                matchDate = "";
            }


            dateView.setText(matchDate);

            if(match != null && match.homeTeam != null
                    && InputUtils.isNotEmptyString(match.homeTeam.name)) {
                homeNameView.setText(match.homeTeam.name);
            }

            if(match != null && match.awayTeam != null
                    && InputUtils.isNotEmptyString(match.awayTeam.name)) {
                awayNameView.setText(match.awayTeam.name);
            }

            // Holders are reused, so every branch sets the typeface explicitly; the regular font
            // clears the bold from an earlier bind.
            if (match.status.isFinished()) {
                if (match.score.penalties.isHomeWin()) {
                    homeNameView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
                } else {
                    homeNameView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                }
            } else {
                homeNameView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
            }

            if (match.status.isFinished()) {
                if (match.score.penalties.isAwayWin()) {
                    awayNameView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
                } else {
                    awayNameView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                }
            } else {
                awayNameView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
            }

            if (row.isResult) {
                // Set form if needed
                formView.setVisibility(View.VISIBLE);
                favoriteView.setVisibility(View.GONE);
                hourView.setVisibility(View.GONE);
                scoreView.setVisibility(View.VISIBLE);

                // The badge text and colours are only set when the row carries a team id.
                if (InputUtils.isNotEmptyString(row.teamId)) {
                    String winnerTeamId;

                    // "0" marks the case where neither side won. If the home side with id 12 wins,
                    // a row for team 12 shows W; a row for team 34 shows L; if neither side won,
                    // D.
                    if(match.score.penalties.isHomeWin()) {
                        winnerTeamId = match.homeTeam.id;
                    } else if(match.score.penalties.isAwayWin()) {
                        winnerTeamId = match.awayTeam.id;
                    } else {
                        winnerTeamId = "0";
                    }

                    // The draw case is checked before comparing ids, so a draw never counts as a
                    // loss.
                    if(winnerTeamId.equals("0")) {
                        // set BG to draw
                        formView.setText(getContext().getString(com.nornera.dependency.ads.R.string.draw_short));
                        formView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormDraw));
                        formView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorText));
                    } else if(winnerTeamId.equals(row.teamId)) {
                        // set BG to win
                        formView.setText(getContext().getString(com.nornera.dependency.ads.R.string.win_short));
                        formView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormWin));
                        formView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorWhite));
                    } else {
                        // set BG to loss
                        formView.setText(getContext().getString(com.nornera.dependency.ads.R.string.loss_short));
                        formView.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFormLoss));
                        formView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorWhite));
                    }
                }

                // The home score is passed first, then the away score, into the score_at string.
                scoreView.setText(getContext().getString(
                        com.nornera.dependency.ads.R.string.score_at,
                        String.valueOf(match.score.penalties.home), String.valueOf(match.score.penalties.away)));
            } else { // fixture
                // Set favorite if needed
                formView.setVisibility(View.GONE);
                favoriteView.setVisibility(View.VISIBLE);

                // row.favorite was fixed when the presenter built the row, which is why onClick
                // rebuilds the rows after a toggle.
                if (row.favorite) {
                    favoriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18));
                    favoriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
                } else {
                    favoriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
                    favoriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
                }

                hourView.setVisibility(View.VISIBLE);
                scoreView.setVisibility(View.GONE);

                // Set hour
                String hourString = null;
                String hourFixture = match.date;
                if (InputUtils.isNotEmptyString(hourFixture)) {
                    Calendar calendar = Calendar.getInstance();
                    DateTimeFormatter formatter = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy_MM_dd_HH_mm_ss));

                    if(hourFixture != null) {
                        hourFixture = AppUtils.toLocalDate(hourFixture);
                        try {
                            calendar.setTime(formatter.parseDateTime(hourFixture).toDate());
                        } catch (Exception e) {
                            StringHelpers.recordException2(e);
                        }
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar.get(Calendar.MINUTE);
                        // Gives a zero-padded 24-hour time: hour 9 and minute 5 give "09:05".
                        // Locale.ENGLISH keeps the digits ASCII.
                        hourString = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
                    }
                    hourView.setText(hourString);
                }
            }

            // Visibility is set both ways because the holder may have hidden the divider on an
            // earlier bind.
            if(row.hideDivider) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // The star branch needs the listener to be the TeamMatchesFragment, because it reads
            // that fragment's presenter directly.
            if(v == favoriteView && listener != null) {
                TeamMatchesFragment fragment = (TeamMatchesFragment) listener;
                TeamMatchesPresenter presenter = fragment.presenter;
                // The toggle reads the store first: if the match is present, it is removed; if
                // not, it is added with its date. Each outcome shows its own toast, and nothing is
                // stored when the id is empty.
                if (InputUtils.isNotEmptyString(match.id)) {
                    if (presenter.favouritesRepository.isMatchFavorite(match.id)) {
                        presenter.favouritesRepository.removeMatch(match.id);
                        presenter.view.showMatchRemoved();
                    } else {
                        presenter.favouritesRepository.addMatchWithDefault(match.id, match.date);
                        presenter.view.showMatchAdded();
                    }
                }

                // The rows are rebuilt from the presenter's stored lists the same way accept
                // builds them, so the star shows the new state.
                List<ViewMarker> items = new ArrayList<>();
                if (AppUtils.isNotEmpty(presenter.results)) {
                    items.addAll(presenter.createResultRows(presenter.results));
                }
                if (AppUtils.isNotEmpty(presenter.fixtures)) {
                    items.addAll(presenter.createFixturesRows(presenter.fixtures));
                }
                if (presenter.hasView()) {
                    presenter.view.setItems(items);
                    presenter.view.refreshList();
                }

                // Track only when the match ended up as a favourite
                if (InputUtils.isNotEmptyString(match.id) && fragment.presenter.favouritesRepository.isMatchFavorite(match.id)) {
                    BasketTeamContent homeTeam = match.homeTeam;
                    BasketTeamContent awayTeam = match.awayTeam;
                    BasketCompetitionContent competition = match.competition;
                    // The event carries the match id, both teams' ids and names, and the
                    // competition's name and id, all tagged with PageId.TEAM_MATCHES. Both teams
                    // and the competition must not be null here.
                    FavouriteMatchEvent event = new FavouriteMatchEvent("", match.id, "", homeTeam.id, homeTeam.name, "",
                            awayTeam.id, awayTeam.name, competition.name, "", competition.id, PageId.TEAM_MATCHES);
                    fragment.favouritesManager.trackFavouriteMatch(event);
                }
            } else if(listener != null && match != null) {
                // Open match page
                Fragment fragment = (TeamMatchesFragment) listener;
                // The match page opens only for a match other than the shared
                // BasketMatchContent.EMPTY instance, and only when this fragment sits inside a
                // BasketTeamFragment. The parent's listener gets the parent's fragment manager.
                if (match != BasketMatchContent.EMPTY && fragment.getParentFragment() != null
                        && fragment.getParentFragment() instanceof BasketTeamFragment) {
                    BasketTeamFragment parentFragment = (BasketTeamFragment) fragment.getParentFragment();
                    BasketTeamFragment.OnTeamListener matchClickListener = parentFragment.listener;
                    if (matchClickListener != null) {
                        matchClickListener.openBasketMatch(match, parentFragment.getFragmentManager());
                    }
                }
            }
        }
    }
}
