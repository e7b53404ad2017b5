/*
 * Draws one basketball match row and handles taps on it. createViewHolder builds a holder that
 * carries the shared listener, and bindViewHolder passes the list item to bind. bind sets the team
 * names, bold winner, status label and colour, kick-off time or abandoned word, score, favourite
 * star and divider. A star tap toggles the match in the presenter's favourites store, rebuilds
 * rows from presenter.matches and pushes them back through the view. A tap elsewhere on the row
 * asks the parent CompetitionFragment's listener to open the match. Both tap paths cast the
 * listener to CompetitionMatchesFragment.
 */
package app.match.tabs.matches.row;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.row.BasketballCompetitionMatchRow;

import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.match.tabs.CompetitionFragment;
import app.match.tabs.matches.CompetitionMatchesFragment;
import app.match.tabs.matches.CompetitionMatchesPresenter;
import app.match.tabs.matches.MatchRowListener;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.PageId;
import app.sports.events.FavouriteMatchEvent;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import perform.goal.android.ui.main.GoalTextView;

public class BasketMatchRowDelegate extends AdapterDelegate {
    /**
     * Given to every holder this delegate creates. The holder's tap handling casts it to
     * CompetitionMatchesFragment.
     */
    public MatchRowListener listener;

    public static class BasketMatchRowViewHolder extends BindableViewHolder implements View.OnClickListener {
        public View divider;
        public GoalTextView favouriteButton;
        public GoalTextView homeText;
        public GoalTextView awayText;
        public GoalTextView scoreText;
        public GoalTextView statusText;
        public GoalTextView timeText;
        /**
         * Set by bind and read on a tap. It stays null until the first bind of a row that has a
         * match.
         */
        public BasketMatchContent match;
        public MatchRowListener rowListener;

        public BasketMatchRowViewHolder(ViewGroup viewGroup, MatchRowListener matchRowListener) {
            // Inflates basket_competition_match_row. Each child view is looked up once per holder
            // and then reused across binds.
            super(viewGroup, com.nakko.android.voetbalzone.R.layout.basket_competition_match_row);
            this.rowListener = matchRowListener;
            this.statusText = (GoalTextView) this.itemView.findViewById(com.nakko.android.voetbalzone.R.id.basket_competition_match_row_status);
            this.homeText = (GoalTextView) this.itemView.findViewById(com.nakko.android.voetbalzone.R.id.basket_competition_match_row_home);
            this.scoreText = (GoalTextView) this.itemView.findViewById(com.nakko.android.voetbalzone.R.id.basket_competition_match_row_basketball_score);
            this.timeText = (GoalTextView) this.itemView.findViewById(com.nakko.android.voetbalzone.R.id.basket_competition_match_row_hour);
            this.awayText = (GoalTextView) this.itemView.findViewById(com.nakko.android.voetbalzone.R.id.basket_competition_match_row_away);
            this.favouriteButton = (GoalTextView) this.itemView.findViewById(com.nakko.android.voetbalzone.R.id.basket_competition_match_row_favorite);
            this.divider = this.itemView.findViewById(com.nakko.android.voetbalzone.R.id.basket_competition_match_row_divider);
            // One listener serves both the star and the whole row. onClick tells them apart by
            // comparing the view passed in with favouriteButton.
            this.favouriteButton.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object obj) {
            int i;
            BasketballCompetitionMatchRow basketballCompetitionMatchRow = (BasketballCompetitionMatchRow) obj;
            // A null row, or a row with no match, leaves the holder showing whatever it last
            // bound.
            if (basketballCompetitionMatchRow != null && basketballCompetitionMatchRow.match != null) {
                this.match = basketballCompetitionMatchRow.match;
                // An empty team name leaves the text as last set on this holder.
                if (InputUtils.isNotEmptyString(this.match.homeTeam.name)) {
                    this.homeText.setText(this.match.homeTeam.name);
                }
                if (InputUtils.isNotEmptyString(this.match.awayTeam.name)) {
                    this.awayText.setText(this.match.awayTeam.name);
                }
                // Only a finished match that has a score can make a name bold. The winner is read
                // from score.penalties, and every other case resets the name to regular.
                if (basketballCompetitionMatchRow.match.status.isFinished() && basketballCompetitionMatchRow.match.score != null) {
                    if (basketballCompetitionMatchRow.match.score.penalties.isHomeWin()) {
                        this.homeText.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(R.string.font_bold)));
                    } else {
                        this.homeText.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(R.string.font_regular)));
                    }
                } else {
                    this.homeText.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(R.string.font_regular)));
                }
                if (basketballCompetitionMatchRow.match.status.isFinished() && basketballCompetitionMatchRow.match.score != null) {
                    if (basketballCompetitionMatchRow.match.score.penalties.isAwayWin()) {
                        this.awayText.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(R.string.font_bold)));
                    } else {
                        this.awayText.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(R.string.font_regular)));
                    }
                } else {
                    this.awayText.setTypeface(AppUtils.getTypeface(getContext(), getContext().getString(R.string.font_regular)));
                }
                // The status label is chosen in order: pre-match is blank, SUSPENDED gets its
                // label, a finished match with a score shows full time, live statuses are picked
                // by ordinal, and anything else is blank.
                if (basketballCompetitionMatchRow.match.status != null) {
                    if (basketballCompetitionMatchRow.match.status.isPreMatch()) {
                        this.statusText.setText("");
                    } else if (basketballCompetitionMatchRow.match.status.isAbandoned()) {
                        // Among abandoned statuses only SUSPENDED gets a label here. POSTPONED and
                        // CANCELLED show their word in the time slot further down.
                        if (basketballCompetitionMatchRow.match.status == BasketMatchStatus.SUSPENDED) {
                            StringHelpers.setTextFromResource(this, R.string.suspended, this.statusText);
                        } else {
                            this.statusText.setText("");
                        }
                    } else if (basketballCompetitionMatchRow.match.status.isFinished() && basketballCompetitionMatchRow.match.score != null) {
                        StringHelpers.setTextFromResource(this, R.string.full_time, this.statusText);
                    } else if (basketballCompetitionMatchRow.match.status.isLive()) {
                        // These cases depend on where each constant is declared in
                        // BasketMatchStatus. Reordering that enum changes which label each live
                        // status gets.
                        switch (basketballCompetitionMatchRow.match.status.ordinal()) {
                            case 10:
                                // For ordinal 10 the venue field is followed by an apostrophe, so
                                // "7" shows as 7'. A value of "0" shows as 1' instead.
                                if (!basketballCompetitionMatchRow.match.venue.equals("0")) {
                                    StringHelpers.appendTwoAndSetText(new StringBuilder(), basketballCompetitionMatchRow.match.venue, "'", this.statusText);
                                    break;
                                } else {
                                    this.statusText.setText("1'");
                                    break;
                                }
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                // Ordinals 11 to 16 always use the venue field and an apostrophe,
                                // including a "0".
                                StringHelpers.appendTwoAndSetText(new StringBuilder(), basketballCompetitionMatchRow.match.venue, "'", this.statusText);
                                break;
                            case 17:
                                StringHelpers.setTextFromResource(this, R.string.ht, this.statusText);
                                break;
                            case 18:
                                StringHelpers.setTextFromResource(this, R.string.q1b, this.statusText);
                                break;
                            case 19:
                                StringHelpers.setTextFromResource(this, R.string.q2b, this.statusText);
                                break;
                            case 20:
                                StringHelpers.setTextFromResource(this, R.string.q3b, this.statusText);
                                break;
                            case 21:
                                StringHelpers.setTextFromResource(this, R.string.overtime, this.statusText);
                                break;
                            default:
                                this.statusText.setText("");
                                break;
                        }
                    } else {
                        this.statusText.setText("");
                    }
                    // Live and abandoned statuses get the live colour, and every other status,
                    // pre-match included, gets the finished colour. This is skipped when status is
                    // null.
                    this.statusText.setTextColor(ContextCompat.getColor(getContext(), (basketballCompetitionMatchRow.match.status.isLive() || basketballCompetitionMatchRow.match.status.isAbandoned()) ? R.color.DesignColorLive : R.color.DesignColorFinished));
                }
                if (basketballCompetitionMatchRow.match.status.isPreMatch()) {
                    // Pre-match rows show the kick-off time as HH:mm,
                    // e.g. "19:30". A null date shows empty text.
                    this.timeText.setVisibility(View.VISIBLE);
                    GoalTextView goalTextView = this.timeText;
                    String str = basketballCompetitionMatchRow.match.date;
                    String str2 = "";
                    DateTimeFormatter forPattern = DateTimeFormat.forPattern(getContext().getString(R.string.HH_mm));
                    // The parse pattern has to fit the string that AppUtils.toLocalDate returns,
                    // or DateTime.parse throws IllegalArgumentException.
                    DateTimeFormatter forPattern2 = DateTimeFormat.forPattern(getContext().getString(R.string.yyyy_MM_dd_HH_mm_ss));
                    if (str != null) {
                        str2 = forPattern.print(DateTime.parse(AppUtils.toLocalDate(str), forPattern2));
                    }
                    goalTextView.setText(str2);
                } else if (basketballCompetitionMatchRow.match.status.isAbandoned()) {
                    // Postponed and cancelled rows reuse the time slot for the status word. Other
                    // abandoned statuses hide the slot.
                    this.timeText.setVisibility(View.INVISIBLE);
                    if (basketballCompetitionMatchRow.match.status == BasketMatchStatus.POSTPONED) {
                        this.timeText.setVisibility(View.VISIBLE);
                        StringHelpers.setTextFromResource(this, R.string.postponed, this.timeText);
                    }
                    if (basketballCompetitionMatchRow.match.status == BasketMatchStatus.CANCELLED) {
                        this.timeText.setVisibility(View.VISIBLE);
                        StringHelpers.setTextFromResource(this, R.string.cancelled, this.timeText);
                    }
                } else {
                    // INVISIBLE keeps the layout space so team names stay
                    // aligned.
                    this.timeText.setVisibility(View.INVISIBLE);
                    // The score colour is set only in this branch, so pre-match and abandoned rows
                    // keep whatever score colour this holder had before.
                    this.scoreText.setTextColor(ContextCompat.getColor(getContext(), (basketballCompetitionMatchRow.match.status.isPreMatch() || basketballCompetitionMatchRow.match.status == BasketMatchStatus.POSTPONED) ? R.color.DesignColorDefaultMatchStatus : R.color.DesignColorText));
                }
                // The score is shown for live, finished and SUSPENDED matches that have a score.
                // Otherwise it is INVISIBLE, so it still takes its space.
                if (basketballCompetitionMatchRow.match.score == null || (!basketballCompetitionMatchRow.match.status.isLive() && !basketballCompetitionMatchRow.match.status.isFinished() && basketballCompetitionMatchRow.match.status != BasketMatchStatus.SUSPENDED)) {
                    this.scoreText.setVisibility(View.INVISIBLE);
                } else {
                    this.scoreText.setVisibility(View.VISIBLE);
                    // Score.EMPTY shows as 0 and 0 in score_at. Otherwise the penalties home and
                    // away values fill its two slots, so 88 and 79 print as those numbers.
                    if (!basketballCompetitionMatchRow.match.score.penalties.equals(Score.EMPTY)) {
                        this.scoreText.setText(getContext().getString(R.string.score_at, new Object[]{String.valueOf(basketballCompetitionMatchRow.match.score.penalties.home), String.valueOf(basketballCompetitionMatchRow.match.score.penalties.away)}));
                    } else {
                        this.scoreText.setText(getContext().getString(R.string.score_at, new Object[]{"0", "0"}));
                    }
                }
                // The star reflects the favourite flag worked out when the rows were built, not a
                // fresh lookup in the store.
                if (basketballCompetitionMatchRow.favourite) {
                    StringHelpers.setTextFromResource(this, R.string.ico_favourite_fill_18, this.favouriteButton);
                    this.favouriteButton.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorFavoriteStarSelected));
                } else {
                    StringHelpers.setTextFromResource(this, R.string.ico_favourite_18, this.favouriteButton);
                    this.favouriteButton.setTextColor(ContextCompat.getColor(getContext(), R.color.DesignColorFavoriteStarNormal));
                }
                View view = this.divider;
                // GONE, so the divider takes no space when hidden.
                if (basketballCompetitionMatchRow.hideDivider) {
                    i = View.GONE;
                } else {
                    i = View.VISIBLE;
                }
                view.setVisibility(i);
            }
        }

        @Override
        public void onClick(View view) {
            // The star path needs only a listener. The row-open path below also needs a bound
            // match.
            if (view == this.favouriteButton && this.rowListener != null) {
                MatchRowListener matchRowListener = this.rowListener;
                BasketMatchContent basketMatchContent = this.match;
                // Any other MatchRowListener makes this cast throw ClassCastException.
                CompetitionMatchesFragment competitionMatchesFragment = (CompetitionMatchesFragment) matchRowListener;
                CompetitionMatchesPresenter presenter = competitionMatchesFragment.presenter;
                // Toggle the favourite state, then rebuild the match rows
                if (InputUtils.isNotEmptyString(basketMatchContent.id)) {
                    // A match with no id is not toggled, but the rows are still rebuilt below.
                    if (presenter.matchFavorites.isMatchFavorite(basketMatchContent.id)) {
                        presenter.matchFavorites.removeMatch(basketMatchContent.id);
                        presenter.view.showMatchRemoved();
                    } else {
                        presenter.matchFavorites.addMatchWithDefault(basketMatchContent.id, basketMatchContent.date);
                        presenter.view.showMatchAdded();
                    }
                }
                // Rows are rebuilt from presenter.matches with fresh favourite lookups. Unlike
                // onResult this list has no date header rows, and a null entry counts as not
                // favourite.
                ArrayList<ViewMarker> rows = new ArrayList<>();
                List<BasketMatchContent> matches = presenter.matches;
                if (matches != null) {
                    boolean isFirst = true;
                    for (BasketMatchContent content : matches) {
                        boolean isFavourite = content != null && InputUtils.isNotEmptyString(content.id) ? presenter.matchFavorites.isMatchFavorite(content.id) : false;
                        rows.add(new BasketballCompetitionMatchRow(content, isFavourite, isFirst));
                        isFirst = false;
                    }
                }
                // showMatches queues the list through the ad loader, just as onResult does.
                if (presenter.hasView()) {
                    presenter.view.showMatches(rows);
                    presenter.view.refresh();
                }
                // The event is sent only when the match is a favourite after the toggle, so
                // removals are not tracked. It carries the match, team and competition ids and
                // names with PageId.COMPETITION_MATCHES.
                if (InputUtils.isNotEmptyString(basketMatchContent.id) && competitionMatchesFragment.presenter.matchFavorites.isMatchFavorite(basketMatchContent.id)) {
                    FavouriteMatchEvent favouriteMatchEvent = new FavouriteMatchEvent("", basketMatchContent.id, "", basketMatchContent.homeTeam.id, basketMatchContent.homeTeam.name, "", basketMatchContent.awayTeam.id, basketMatchContent.awayTeam.name, basketMatchContent.competition.name, "", basketMatchContent.competition.id, PageId.COMPETITION_MATCHES);
                    competitionMatchesFragment.analytics2.trackFavouriteMatch(favouriteMatchEvent);
                }
            } else if (this.rowListener != null && this.match != null) {
                MatchRowListener matchRowListener2 = this.rowListener;
                BasketMatchContent basketMatchContent2 = this.match;
                CompetitionMatchesFragment competitionMatchesFragment = (CompetitionMatchesFragment) matchRowListener2;
                // Opening a match needs an attached activity and a parent that is a
                // CompetitionFragment. Otherwise the tap does nothing.
                if (!(basketMatchContent2 == null || competitionMatchesFragment.activity == null || competitionMatchesFragment.getParentFragment() == null || !(competitionMatchesFragment.getParentFragment() instanceof CompetitionFragment))) {
                    CompetitionFragment competitionFragment = (CompetitionFragment) competitionMatchesFragment.getParentFragment();
                    if (competitionFragment.listener != null) {
                        // The parent's fragment manager is handed over so that the listener can
                        // carry out the navigation.
                        competitionFragment.listener.openBasketMatch(basketMatchContent2, competitionFragment.getFragmentManager());
                    }
                }
            }
        }
    }

    public BasketMatchRowDelegate(MatchRowListener matchRowListener) {
        this.listener = matchRowListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int i) {
        // obj is the adapter's item list. This delegate claims positions that hold a
        // BasketballCompetitionMatchRow and leaves date and banner rows to the other delegates.
        return ((List) obj).get(i) instanceof BasketballCompetitionMatchRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int i, @NonNull BindableViewHolder bindableViewHolder) {
        // Passes the raw item, and bind casts it to BasketballCompetitionMatchRow.
        bindableViewHolder.bind(((List) obj).get(i));
    }

    @Override
    @NonNull
    public BindableViewHolder<BasketballCompetitionMatchRow> createViewHolder(@NonNull ViewGroup viewGroup) {
        // Each new holder gets the same listener this delegate was built with.
        return new BasketMatchRowViewHolder(viewGroup, this.listener);
    }
}
