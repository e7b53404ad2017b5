/*
 * Binds basketball match rows, showing team names, a status label, the start hour or a postponed
 * or cancelled note, the score, a favourite star and the row background. An adapter is built with
 * one of two hosts: a ContentHostCallbacks used as a MatchesFragment, or an ExploreSearchListener
 * used as an ExploreSearchFragment. Each constructor leaves the other field null, and holders
 * prefer the matches host whenever it is set. A favourite tap through the matches host toggles the
 * match in the presenter's basketball favourite handler, reloads home content, and may send a
 * tracking event. A row tap opens the match through whichever host is present.
 */
package app.ui.basketball.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.sports.events.FavouriteMatchEvent;
import explore.search.ExploreSearchFragment;
import explore.search.ExploreSearchListener;
import app.datepicker.HomeMatchesPresenter;
import app.datepicker.FavoriteListener;
import app.datepicker.ContentHostCallbacks;
import app.datepicker.MatchesFragment;
import app.datetime.InputUtils;
import app.datetime.AppUtils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class BasketballMatchAdapter extends AdapterDelegate {

    public ContentHostCallbacks listener;
    /**
     * Only the second constructor sets this field; it stays null when the adapter is built with a
     * ContentHostCallbacks.
     */
    public ExploreSearchListener fallbackListener;

    public BasketballMatchAdapter(ContentHostCallbacks listener) {
        this.listener = listener;
    }

    public BasketballMatchAdapter(ExploreSearchListener fallbackListener) {
        this.fallbackListener = fallbackListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof BasketballMatchRow;
    }

    @NonNull
    @Override
    public BindableViewHolder<BasketballMatchRow> createViewHolder(@NonNull ViewGroup parent) {
        // Both host references are passed through, and one of them is null.
        return new BasketballMatchViewHolder(parent, listener, fallbackListener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    public static class BasketballMatchViewHolder extends BindableViewHolder implements View.OnClickListener {
        @Nullable
        public ContentHostCallbacks listener;
        public ExploreSearchListener fallbackListener;
        /**
         * The last match bound to this holder; both click paths in onClick read it.
         */
        public BasketMatchContent match;

        public ViewGroup layoutView;
        public GoalTextView statusView;
        public GoalTextView homeView;
        public GoalTextView scoreView;
        public GoalTextView hourView;
        public GoalTextView awayView;
        public GoalTextView favoriteView;
        public GoalTextView aggView;
        public View dividerView;

        public BasketballMatchViewHolder(ViewGroup parent,
                                         @Nullable ContentHostCallbacks listener,
                                         @Nullable ExploreSearchListener fallbackListener) {
            super(parent, R.layout.match_row);

            this.listener = listener;
            this.fallbackListener = fallbackListener;

            layoutView = itemView.findViewById(R.id.match_row_layout);
            statusView = itemView.findViewById(R.id.match_row_status);
            homeView = itemView.findViewById(R.id.match_row_home);
            scoreView = itemView.findViewById(R.id.match_row_score);
            hourView = itemView.findViewById(R.id.match_row_hour);
            awayView = itemView.findViewById(R.id.match_row_away);
            favoriteView = itemView.findViewById(R.id.match_row_favorite);
            aggView = itemView.findViewById(R.id.match_row_agg);
            dividerView = itemView.findViewById(R.id.match_row_divider);

            // Events
            favoriteView.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // The aggregate view is hidden once here, and bind never shows it again.
            aggView.setVisibility(View.GONE);
        }

        @Override
        public void bind(Object item) {
            BasketballMatchRow matchRow = (BasketballMatchRow) item;
            if (matchRow != null && matchRow.match != null) {
                match = matchRow.match;
                // An empty team name leaves the view's existing text unchanged rather than
                // clearing it.
                if (InputUtils.isNotEmptyString(match.homeTeam.name)) {
                    homeView.setText(match.homeTeam.name);
                }
                if (InputUtils.isNotEmptyString(match.awayTeam.name)) {
                    awayView.setText(match.awayTeam.name);
                }
                // The home name is bold only when the match is finished and score.penalties
                // reports a home win; every other case resets it to regular so a reused holder
                // loses any earlier bold.
                if (matchRow.match.status.isFinished()) {
                    if (matchRow.match.score != null && matchRow.match.score.penalties.isHomeWin()) {
                        homeView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
                    } else {
                        homeView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                    }
                } else {
                    homeView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                }
                // The away side follows the same rule, using isAwayWin on the same penalties
                // score.
                if (matchRow.match.status.isFinished()) {
                    if (matchRow.match.score != null && matchRow.match.score.penalties.isAwayWin()) {
                        awayView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold)));
                    } else {
                        awayView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                    }
                } else {
                    awayView.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular)));
                }
                // The label is chosen in this order: pre-match gives blank, abandoned gives the
                // suspended text only for SUSPENDED, finished with a score gives full time, live
                // gives the period label, and anything else gives blank.
                if (matchRow.match.status != null) {
                    if (matchRow.match.status.isPreMatch()) {
                        statusView.setText("");
                    } else if (matchRow.match.status.isAbandoned()) {
                        // other statics like postponed etc.
                        if (matchRow.match.status == BasketMatchStatus.SUSPENDED) {
                            // Other abandoned statuses get a blank label here; POSTPONED and
                            // CANCELLED get their text in the hour view further down.
                            statusView.setText(getContext().getString(com.nornera.dependency.ads.R.string.suspended));
                        } else {
                            statusView.setText("");
                        }
                    } else if (matchRow.match.status.isFinished() && matchRow.match.score != null) {
                        statusView.setText(getContext().getString(com.nornera.dependency.ads.R.string.full_time));
                    } else if (matchRow.match.status.isLive()) {
                        statusView.setText(getDivisionByStatus(matchRow.match.status));
                    } else { // uncovered status
                        statusView.setText("");
                    }
                    // Live and abandoned statuses use the live colour, and all others use the
                    // finished colour, including pre-match rows whose label is blank.
                    statusView.setTextColor(ContextCompat.getColor(getContext(), matchRow.match.status.isLive() || matchRow.match.status.isAbandoned() ? com.nornera.dependency.ads.R.color.DesignColorLive : com.nornera.dependency.ads.R.color.DesignColorFinished));
                }
                if (matchRow.match.status.isPreMatch()) {
                    hourView.setVisibility(View.VISIBLE);
                    String date = matchRow.match.date;
                    // Both time patterns come from string resources: the stored date is passed
                    // through AppUtils.toLocalDate, parsed with the full date-time pattern, and
                    // printed as hour and minute only.
                    DateTimeFormatter hourFormatter = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.HH_mm));
                    DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(getContext().getString(com.nornera.dependency.ads.R.string.yyyy_MM_dd_HH_mm_ss));
                    // A null date shows an empty hour rather than failing the parse.
                    hourView.setText(date != null ? hourFormatter.print(DateTime.parse(AppUtils.toLocalDate(date), dateFormatter)) : "");
                } else if (matchRow.match.status.isAbandoned()) {
                    // Only POSTPONED and CANCELLED write text here; any other abandoned status
                    // leaves the hour view's visibility and text as they were.
                    if (matchRow.match.status == BasketMatchStatus.POSTPONED) {
                        hourView.setVisibility(View.VISIBLE);
                        hourView.setText(getContext().getString(com.nornera.dependency.ads.R.string.postponed));
                    }
                    if (matchRow.match.status == BasketMatchStatus.CANCELLED) {
                        hourView.setVisibility(View.VISIBLE);
                        hourView.setText(getContext().getString(com.nornera.dependency.ads.R.string.cancelled));
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the hour's space in the layout, so the
                    // row's columns stay aligned.
                    hourView.setVisibility(View.INVISIBLE);
                    // The score colour is set only on this branch.
                    scoreView.setTextColor(ContextCompat.getColor(getContext(), matchRow.match.status.isPreMatch() || matchRow.match.status == BasketMatchStatus.POSTPONED ? com.nornera.dependency.ads.R.color.DesignColorDefaultMatchStatus : com.nornera.dependency.ads.R.color.DesignColorText));
                }
                // The score shows for live, finished or SUSPENDED matches that have a non-null
                // score; every other case hides it but keeps its space.
                if (matchRow.match.score != null && (matchRow.match.status.isLive() || matchRow.match.status.isFinished() || matchRow.match.status == BasketMatchStatus.SUSPENDED)) {
                    scoreView.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams layoutParams = scoreView.getLayoutParams();
                    // Every bind resets the width from a dimension resource, so whatever width the
                    // layout or a previous row set is overwritten.
                    layoutParams.width = scoreView.getContext().getResources().getDimensionPixelSize(com.nornera.dependency.ads.R.dimen.basketball_match_score_width);
                    scoreView.setLayoutParams(layoutParams);

                    // For example, penalties of home 88 and away 80 fill score_at with "88" and
                    // "80"; a score equal to Score.EMPTY is shown as "0" and "0".
                    if (!matchRow.match.score.penalties.equals(Score.EMPTY)) {
                        scoreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.score_at, String.valueOf(matchRow.match.score.penalties.home), String.valueOf(matchRow.match.score.penalties.away)));
                    } else {
                        scoreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.score_at, "0", "0"));
                    }

                } else {
                    scoreView.setVisibility(View.INVISIBLE);
                }
                // Favorite
                if (matchRow.flagOne) {
                    favoriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18));
                    favoriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
                } else {
                    favoriteView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
                    favoriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
                }
                // UI preparation
                if (matchRow.flagTwo) {
                    layoutView.setBackgroundResource(com.nornera.dependency.ads.R.drawable.shadow_side_bottom);
                } else {
                    layoutView.setBackgroundResource(com.nornera.dependency.ads.R.drawable.shadow_side);
                }
                dividerView.setVisibility(matchRow.flagTwo ? View.GONE : View.VISIBLE);
            }
        }

        // Live period label, chosen by the status ordinal
        private String getDivisionByStatus(BasketMatchStatus status) {
            // The mapping depends on the declaration order of BasketMatchStatus: ordinals 10 to 21
            // map to period labels, 16 and 21 both give overtime, and any other ordinal gives "".
            // Reordering or inserting enum constants changes which label appears.
            switch (status.ordinal()) {
                case 10:
                    return getContext().getString(com.nornera.dependency.ads.R.string.first_half);
                case 11:
                    return getContext().getString(com.nornera.dependency.ads.R.string.second_half);
                case 12:
                    return getContext().getString(com.nornera.dependency.ads.R.string.q1);
                case 13:
                    return getContext().getString(com.nornera.dependency.ads.R.string.q2);
                case 14:
                    return getContext().getString(com.nornera.dependency.ads.R.string.q3);
                case 15:
                    return getContext().getString(com.nornera.dependency.ads.R.string.q4);
                case 16:
                case 21:
                    return getContext().getString(com.nornera.dependency.ads.R.string.overtime);
                case 17:
                    return getContext().getString(com.nornera.dependency.ads.R.string.ht);
                case 18:
                    return getContext().getString(com.nornera.dependency.ads.R.string.q1b);
                case 19:
                    return getContext().getString(com.nornera.dependency.ads.R.string.q2b);
                case 20:
                    return getContext().getString(com.nornera.dependency.ads.R.string.q3b);
                default:
                    return "";
            }
        }

        @Override
        public void onClick(View v) {
            // A tap on the star is handled separately from a tap on the rest of the row.
            if (v == favoriteView) {
                if (listener != null) {
                    MatchesFragment fragment = (MatchesFragment) listener;
                    HomeMatchesPresenter presenter = fragment.presenter;
                    String matchUuid = match.id;
                    // An empty id skips the toggle, but the content reload and the tracking check
                    // below still run.
                    if (matchUuid.length() > 0) {
                        // The tap toggles the match: a favourite is removed and showMatchRemoved
                        // is shown; otherwise the match is added with its id and date and
                        // showMatchAdded is shown. The presenter's view may be null, in which case
                        // no message appears.
                        if (presenter.getBasketMatchFavoriteHandler().isMatchFavorite(match.id)) {
                            presenter.getBasketMatchFavoriteHandler().removeMatch(match.id);
                            FavoriteListener favoriteListener = presenter.view;
                            if (favoriteListener != null) {
                                favoriteListener.showMatchRemoved();
                            }
                        } else {
                            presenter.getBasketMatchFavoriteHandler().addMatchWithDefault(match.id, match.date);
                            FavoriteListener favoriteListener = presenter.view;
                            if (favoriteListener != null) {
                                favoriteListener.showMatchAdded();
                            }
                        }
                    }
                    // The home content is reloaded from the fragment's content manager after the
                    // toggle so the list reflects the new favourite state.
                    fragment.presenter.loadHomeContent(fragment.contentManager.getHomePageContent());
                    // Because this runs after the toggle, only a tap that leaves the match
                    // favourited is tracked, so removals send no event.
                    if (InputUtils.isNotEmptyString(match.id) && fragment.presenter.getBasketMatchFavoriteHandler().isMatchFavorite(match.id)) {
                        BasketTeamContent homeTeam = match.homeTeam;
                        BasketTeamContent awayTeam = match.awayTeam;
                        BasketCompetitionContent competition = match.competition;
                        // The empty strings fill event fields that this row has no values for; the
                        // page comes from the fragment.
                        FavouriteMatchEvent event = new FavouriteMatchEvent("", match.id, "", homeTeam.id, homeTeam.name, "", awayTeam.id, awayTeam.name, competition.name, "", competition.id, fragment.page);
                        fragment.tracker.trackFavouriteMatch(event);
                    }
                } else if (fallbackListener != null) {
                    ((ExploreSearchFragment) fallbackListener).toggleBasketMatchFavorite(match);
                }
            } else if (match != null) {
                if (listener != null) {
                    MatchesFragment fragment = (MatchesFragment) listener;
                    // The EMPTY sentinel match is never opened; isAdded is checked before
                    // requireFragmentManager, which throws when the fragment is not attached.
                    if (fragment.isAdded() && !fragment.navigationLocked && match != BasketMatchContent.EMPTY) {
                        fragment.matchesListener.openBasketMatch(match, fragment.requireFragmentManager());
                    }
                } else if (fallbackListener != null) {
                    ExploreSearchFragment searchFragment = (ExploreSearchFragment) fallbackListener;
                    ExploreSearchFragment.ExploreListener navigator = searchFragment.listener;
                    // The search fragment's navigation listener may be null, and in that case the
                    // tap is ignored.
                    if (navigator != null) {
                        navigator.openBasketMatch(match, searchFragment.getFragmentManager());
                    }
                }
            }
        }
    }
}
