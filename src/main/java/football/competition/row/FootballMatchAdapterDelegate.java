/*
 * Shows football matches as rows in a RecyclerView and handles taps on them. The delegate claims
 * list items that are FootballMatchRow and creates a MatchViewHolder that inflates match_row. bind
 * fills the row: team names (bold for a finished winner), a status line, the hour line, the score,
 * penalty and aggregate text, the favourite star, the background and divider, and the red-card
 * placeholders. The holder keeps the last bound MatchContent. onClick uses it either to toggle the
 * match as a favourite or to open it, through whichever of three host types the delegate was built
 * with: MatchesFragment, PaperMatchesFragment or ExploreSearchFragment.
 */
package football.competition.row;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow;

import app.helpers.StringHelpers;
import app.sports.events.FavouriteMatchEvent;
import app.pages.model.PageId;
import app.match.time.MatchStatus;
import app.competition.fragments.CompetitionFragment;
import competition.matches.paper.PaperMatchesFragment;
import competition.matches.paper.PaperMatchesMarker;
import competition.matches.paper.PaperMatchesPresenter;
import explore.search.ExploreSearchFragment;
import explore.search.ExploreSearchListener;
import app.datepicker.ContentHostCallbacks;
import app.datepicker.FavoriteListener;
import app.datepicker.HomeMatchesPresenter;
import app.datepicker.MatchesFragment;
import app.datetime.InputUtils;
import h.n.navigation.NavigationExtensionsKt;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import ui.overlay.TooltipVisibilityController;

import java.util.List;

/**
 * Each public constructor stores exactly one host reference and leaves the other two null. onClick
 * relies on this to tell which screen the row belongs to.
 */
public class FootballMatchAdapterDelegate extends AdapterDelegate {
    /**
     * Host for the matches screen. onClick casts it to MatchesFragment, so the object passed must
     * be that fragment.
     */
    public ContentHostCallbacks fragmentCallback;
    /**
     * Host for the competition matches screen. onClick casts it to PaperMatchesFragment.
     */
    public PaperMatchesMarker matchListener;
    /**
     * Host for explore search. onClick casts it to ExploreSearchFragment.
     */
    public ExploreSearchListener presenter;
    public TooltipVisibilityController adapterConfig;
    // when set, the row is drawn without side margins
    public boolean removeMargins;

    /**
     * Used on the competition screen. It is the only constructor that lets the caller choose
     * removeMargins.
     */
    public FootballMatchAdapterDelegate(PaperMatchesMarker matchListener,
                                        boolean removeMargins) {
        this.matchListener = matchListener;
        this.removeMargins = removeMargins;
    }

    /**
     * Used on the matches screen. Margins stay on.
     */
    public FootballMatchAdapterDelegate(ContentHostCallbacks fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
        this.removeMargins = false;
    }

    /**
     * Used by explore search. Margins stay on.
     */
    public FootballMatchAdapterDelegate(ExploreSearchListener presenter) {
        this.presenter = presenter;
        this.removeMargins = false;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The adapter's item list is cast to List<Object>, so position must be a valid index into
        // it. Only FootballMatchRow items are claimed.
        List<Object> content = (List<Object>) items;
        Object item = content.get(position);
        return item instanceof FootballMatchRow;
    }

    /**
     * The holder receives the host references and the margin flag as they are now. Changing these
     * fields later does not affect holders that already exist.
     */
    @NonNull
    @Override
    public BindableViewHolder<FootballMatchRow> createViewHolder(@NonNull ViewGroup parent) {
        return new MatchViewHolder(parent, fragmentCallback, matchListener, presenter, adapterConfig, removeMargins);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        // bind casts the item to FootballMatchRow, so this delegate must only bind positions for
        // which isForViewType returned true.
        List<Object> content = (List<Object>) items;
        Object item = content.get(position);
        holder.bind(item);
    }

    /**
     * The holder is recycled across items. bind therefore resets each view it touches, such as
     * visibilities, typefaces and the red-card containers, instead of relying on the layout's
     * defaults.
     */
    public static class MatchViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ViewGroup rowLayout;
        public TextView statusView;
        public TextView homeNameView;
        public TextView scoreView;
        public TextView hourView;
        public TextView awayNameView;
        public TextView favoriteView;
        public TextView aggregateView;
        public LinearLayout homeRedCardsLayout;
        public LinearLayout awayRedCardsLayout;
        public View dividerView;
        /**
         * Set on each bind that has content and read by onClick. It stays null until the first
         * such bind, and the row-tap branches check for that.
         */
        public MatchContent matchContent;
        public ContentHostCallbacks fragmentCallback;
        public PaperMatchesMarker matchListener;
        public ExploreSearchListener presenter;
        public TooltipVisibilityController adapterConfig;

        public MatchViewHolder(ViewGroup parent, ContentHostCallbacks fragmentCallback, PaperMatchesMarker matchListener, ExploreSearchListener presenter,
                               TooltipVisibilityController adapterConfig, boolean removeMargins) {
            // The layout is match_row. Every findViewById below expects these ids to exist in it.
            super(parent, R.layout.match_row);

            this.fragmentCallback = fragmentCallback;
            this.matchListener = matchListener;
            this.presenter = presenter;
            this.adapterConfig = adapterConfig;

            rowLayout = itemView.findViewById(R.id.match_row_layout);
            statusView = itemView.findViewById(R.id.match_row_status);
            homeNameView = itemView.findViewById(R.id.match_row_home);
            scoreView = itemView.findViewById(R.id.match_row_score);
            hourView = itemView.findViewById(R.id.match_row_hour);
            awayNameView = itemView.findViewById(R.id.match_row_away);
            favoriteView = itemView.findViewById(R.id.match_row_favorite);
            aggregateView = itemView.findViewById(R.id.match_row_agg);
            homeRedCardsLayout = itemView.findViewById(R.id.match_row_home_red_card_placeholder);
            awayRedCardsLayout = itemView.findViewById(R.id.match_row_away_red_card_placeholder);
            dividerView = itemView.findViewById(R.id.match_row_divider);

            // The star and the whole row share this listener. onClick compares the clicked view
            // with favoriteView to tell a favourite toggle from a request to open the match.
            favoriteView.setOnClickListener(this);

            itemView.setOnClickListener(this);

            // The cast needs rowLayout's params to be RecyclerView.LayoutParams, as they are when
            // it is the item's root view. Otherwise it throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) rowLayout.getLayoutParams();
            if (removeMargins) {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
            }

            // The params are set again so the new margins take effect.
            rowLayout.setLayoutParams(layoutParams);
        }

        @Override
        public void bind(Object item) {
            // A null row, or a row without matchContent, skips binding entirely, so the views keep
            // what they showed before.
            FootballMatchRow footballMatchRow = (FootballMatchRow) item;
            MatchStatus suspended = MatchStatus.SUSPENDED;
            if (footballMatchRow != null && footballMatchRow.matchContent != null) {
                this.matchContent = footballMatchRow.matchContent;

                if (InputUtils.isNotEmptyString(footballMatchRow.matchContent.homeTeamName))
                    homeNameView.setText(footballMatchRow.matchContent.homeTeamName);

                if (InputUtils.isNotEmptyString(footballMatchRow.matchContent.awayTeamName))
                    awayNameView.setText(footballMatchRow.matchContent.awayTeamName);

                // Home name is bold only for a finished match the home side won. For example,
                // final score 1-1 and penalties 4-3 home: hasPenalties and penalties.isHomeWin
                // make home bold. On the away side neither penalties.isAwayWin nor the drawn final
                // score is true, so away stays regular.
                if (footballMatchRow.matchContent.status.isFinished()) {
                    if (footballMatchRow.matchContent.score.hasPenalties() && footballMatchRow.matchContent.score.penalties.isHomeWin()) {
                        StringHelpers.setTypefaceTextView(this, com.nornera.dependency.ads.R.string.font_bold, getContext(), homeNameView);
                    } else if (footballMatchRow.matchContent.score.getFinalScore().isHomeWin()) {
                        StringHelpers.setTypefaceTextView(this, com.nornera.dependency.ads.R.string.font_bold, getContext(), homeNameView);
                    } else {
                        StringHelpers.setTypefaceTextView(this, com.nornera.dependency.ads.R.string.font_regular, getContext(), homeNameView);
                    }
                } else {
                    StringHelpers.setTypefaceTextView(this, com.nornera.dependency.ads.R.string.font_regular, getContext(), homeNameView);
                }

                // Mirror of the home rule for the away name. A penalty win is checked before the
                // final score.
                if (footballMatchRow.matchContent.status.isFinished()) {
                    if (footballMatchRow.matchContent.score.hasPenalties() && footballMatchRow.matchContent.score.penalties.isAwayWin()) {
                        StringHelpers.setTypefaceTextView(this, com.nornera.dependency.ads.R.string.font_bold, getContext(), awayNameView);
                    } else if (footballMatchRow.matchContent.score.getFinalScore().isAwayWin()) {
                        StringHelpers.setTypefaceTextView(this, com.nornera.dependency.ads.R.string.font_bold, getContext(), awayNameView);
                    } else {
                        StringHelpers.setTypefaceTextView(this, com.nornera.dependency.ads.R.string.font_regular, getContext(), awayNameView);
                    }
                } else
                    StringHelpers.setTypefaceTextView(this, com.nornera.dependency.ads.R.string.font_regular, getContext(), awayNameView);


                // Only one status text is chosen, in this order: pre-match, unplayed, finished
                // with a score, then the in-progress sub-states. Anything else clears the text.
                if (footballMatchRow.matchContent.status != null) {
                    if (footballMatchRow.matchContent.status.isPreMatch()) {
                        statusView.setText("");
                    } else if (footballMatchRow.matchContent.status.isUnplayed()) {
                        if (footballMatchRow.matchContent.status == suspended)
                            StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.suspended, statusView);
                        else
                            statusView.setText("");
                    } else if (footballMatchRow.matchContent.status.isFinished() && footballMatchRow.matchContent.score != null) {
                        // For a finished match, penalties outrank extra time, which outranks plain
                        // full time. Exactly one of the three labels is shown.
                        if (footballMatchRow.matchContent.score.hasPenalties()) {
                            StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.penalty_short, statusView);
                        } else if (footballMatchRow.matchContent.score.hasExtraTime()) {
                            StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.after_extra_time, statusView);
                        } else {
                            StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.full_time, statusView);
                        }
                    } else if (footballMatchRow.matchContent.status.isInProgress()) {
                        // During a running half the minute text is built from stageName. When
                        // winner is non-empty it goes through match_minute_with_overtime as a
                        // second argument; otherwise match_minute is used.
                        if (footballMatchRow.matchContent.status == MatchStatus.FIRST_HALF
                                || footballMatchRow.matchContent.status == MatchStatus.SECOND_HALF
                                || footballMatchRow.matchContent.status == MatchStatus.EXTRA_TIME_FIRST_HALF
                                || footballMatchRow.matchContent.status == MatchStatus.EXTRA_TIME_SECOND_HALF) {
                            if (footballMatchRow.matchContent.winner.equals("")) {
                                String halfText = getContext().getString(R.string.match_minute, footballMatchRow.matchContent.stageName);
                                statusView.setText(halfText);
                            } else {
                                String halfText = getContext().getString(R.string.match_minute_with_overtime, footballMatchRow.matchContent.stageName, footballMatchRow.matchContent.winner);
                                statusView.setText(halfText);
                            }
                        } else if (footballMatchRow.matchContent.status == MatchStatus.HALF_TIME) {
                            StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.ht, statusView);
                        } else if (footballMatchRow.matchContent.status == MatchStatus.EXTRA_TIME_PENDING) {
                            StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.extended_time, statusView);
                        } else if (footballMatchRow.matchContent.status == MatchStatus.EXTRA_TIME_HALF_TIME) {
                            StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.et_half_time, statusView);
                        } else if (footballMatchRow.matchContent.status == MatchStatus.PENALTY_SHOOTOUT_PENDING || footballMatchRow.matchContent.status == MatchStatus.PENALTY_SHOOTOUT) {
                            StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.penalty_short, statusView);
                        }
                    } else {
                        statusView.setText("");
                    }
                    // Live colour applies to in-progress and unplayed matches, including
                    // suspended, postponed and cancelled. Pre-match and finished matches get the
                    // finished colour.
                    statusView.setTextColor(ContextCompat.getColor(getContext(), footballMatchRow.matchContent.status.isInProgress() || footballMatchRow.matchContent.status.isUnplayed() ? com.nornera.dependency.ads.R.color.DesignColorLive : com.nornera.dependency.ads.R.color.DesignColorFinished));
                }

                // The hour line shows refereeName before kick-off. For unplayed matches it shows a
                // postponed or cancelled label, and otherwise it is hidden and cleared.
                if (footballMatchRow.matchContent.status.isPreMatch()) {
                    hourView.setVisibility(View.VISIBLE);
                    hourView.setText(footballMatchRow.matchContent.refereeName);
                } else if (footballMatchRow.matchContent.status.isUnplayed()) {
                    if (footballMatchRow.matchContent.status == MatchStatus.POSTPONED) {
                        hourView.setVisibility(View.VISIBLE);
                        StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.postponed, hourView);
                    } else if (footballMatchRow.matchContent.status == MatchStatus.CANCELLED) {
                        hourView.setVisibility(View.VISIBLE);
                        StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.cancelled, hourView);
                    } else {
                        hourView.setVisibility(View.INVISIBLE);
                        hourView.setText("");
                    }
                } else {
                    hourView.setVisibility(View.INVISIBLE);
                    scoreView.setTextColor(ContextCompat.getColor(getContext(), footballMatchRow.matchContent.status.isPreMatch() || footballMatchRow.matchContent.status == MatchStatus.POSTPONED ? com.nornera.dependency.ads.R.color.DesignColorDefaultMatchStatus : com.nornera.dependency.ads.R.color.DesignColorText));
                }

                // The score appears only for in-progress, finished or suspended matches that have
                // a score object. In every other case it is INVISIBLE, not GONE, so the row layout
                // keeps its space.
                if (footballMatchRow.matchContent.score != null && (footballMatchRow.matchContent.status.isInProgress()
                        || footballMatchRow.matchContent.status.isFinished()
                        || footballMatchRow.matchContent.status == suspended)) {
                    scoreView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = scoreView.getLayoutParams();
                    // The width comes from football_match_score_width and is set on every bind, so
                    // rows line up whatever the score text is.
                    layoutParams.width = scoreView.getContext().getResources().getDimensionPixelSize(com.nornera.dependency.ads.R.dimen.football_match_score_width);
                    scoreView.setLayoutParams(layoutParams);
                    // A final score equal to Score.EMPTY is shown as score_at with "0" and "0".
                    // For example, a match that has just kicked off displays 0-0 rather than empty
                    // text.
                    if (!footballMatchRow.matchContent.score.getFinalScore().equals(Score.EMPTY)) {
                        scoreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.score_at, String.valueOf(footballMatchRow.matchContent.score.getFinalScore().home), String.valueOf(footballMatchRow.matchContent.score.getFinalScore().away)));
                    } else {
                        scoreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.score_at, "0", "0"));
                    }
                } else {
                    scoreView.setVisibility(View.INVISIBLE);
                }

                // Hidden first so a recycled row does not keep the previous match's text. It is
                // shown again only if the text built below is non-empty.
                aggregateView.setVisibility(View.GONE);
                if (footballMatchRow.matchContent.score != null && (footballMatchRow.matchContent.score.hasPenalties() || footballMatchRow.matchContent.score.hasAggregate())) {
                    String aggregateString = "";

                    // The penalty piece is built around " (" and ") " from pen_at with the penalty
                    // home and away counts. The resulting string seeds the aggregate step, so
                    // penalty text comes before aggregate text.
                    if (footballMatchRow.matchContent.score.hasPenalties()) {
                        StringBuilder builder = StringHelpers.concatBuilder(aggregateString, " (");
                        aggregateString = StringHelpers.appendStringResource(getContext(), com.nornera.dependency.ads.R.string.pen_at,
                                new Object[]{String.valueOf(footballMatchRow.matchContent.score.penalties.home), String.valueOf(footballMatchRow.matchContent.score.penalties.away)},
                                builder, ") ");
                    }

                    // The aggregate piece is built the same way from agg_at. If there are no
                    // penalties it starts from the empty string.
                    if (footballMatchRow.matchContent.score.hasAggregate()) {
                        StringBuilder builder = StringHelpers.concatBuilder(aggregateString, " (");
                        aggregateString = StringHelpers.appendStringResource(getContext(), com.nornera.dependency.ads.R.string.agg_at,
                                new Object[]{String.valueOf(footballMatchRow.matchContent.score.aggregate.home), String.valueOf(footballMatchRow.matchContent.score.aggregate.away)},
                                builder, ") ");
                    }

                    if (InputUtils.isNotEmptyString(aggregateString)) {
                        aggregateView.setText(aggregateString);
                        aggregateView.setVisibility(View.VISIBLE);
                    }
                }

                // Filled star and selected colour for favourites, outline star and normal colour
                // otherwise. Whether the star is shown at all is decided separately by
                // showFavorite.
                if (footballMatchRow.isFavorite) {
                    StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.ico_favourite_fill_18, favoriteView);
                    favoriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
                } else {
                    StringHelpers.setTextViewResource(this, com.nornera.dependency.ads.R.string.ico_favourite_18, favoriteView);
                    favoriteView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
                }

                if (footballMatchRow.showFavorite) {
                    favoriteView.setVisibility(View.VISIBLE);
                } else {
                    favoriteView.setVisibility(View.GONE);
                }

                // The last row of a group gets the bottom-shadow background. The same isLast flag
                // also hides the divider further down.
                if (footballMatchRow.isLast) {
                    rowLayout.setBackgroundResource(com.nornera.dependency.ads.R.drawable.shadow_side_bottom);
                } else {
                    rowLayout.setBackgroundResource(com.nornera.dependency.ads.R.drawable.shadow_side);
                }

                MatchContent content = footballMatchRow.matchContent;

                // one placeholder image per red card
                homeRedCardsLayout.removeAllViews();
                // The number of home placeholders is content.totalMinutes. removeAllViews above
                // clears the previous bind's images so a recycled row does not pile them up; with
                // a count of 0 or less nothing is added.
                for (int index = 0; index < content.totalMinutes; index++) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setBackground(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.red_card_home_placeholder));
                    homeRedCardsLayout.addView(imageView);
                }

                // Away placeholders are counted by content.extraMinutes and cleared first for the
                // same reason.
                awayRedCardsLayout.removeAllViews();
                for (int index = 0; index < content.extraMinutes; index++) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setBackground(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.red_card_away_placeholder));
                    awayRedCardsLayout.addView(imageView);
                }

                dividerView.setVisibility(footballMatchRow.isLast ? View.GONE : View.VISIBLE);

                // Only rows flagged trackLayout register a RowVisibilityAction for this holder. It
                // runs on a global layout of the item view.
                if (footballMatchRow.trackLayout) {
                    NavigationExtensionsKt.doOnGlobalLayout(itemView, new RowVisibilityAction(this));
                }
            }
        }

        @Override
        public void onClick(View view) {
            // The star branch tries the hosts in the same order the constructors set them:
            // matches, competition, explore. Only the first non-null one acts.
            if (view == favoriteView) {
                if (fragmentCallback != null) {
                    MatchContent matchContent = this.matchContent;
                    MatchesFragment matchesFragment = (MatchesFragment) fragmentCallback;
                    HomeMatchesPresenter matchesPresenter = matchesFragment.presenter;
                    // A match without a uuid is not toggled. The list is still reloaded below.
                    if (matchContent.getMatchUuid().length() > 0) {
                        if (matchesFragment.favoriteStore.isMatchFavorite(matchContent.getMatchUuid())) {
                            matchesFragment.favoriteStore.removeMatch(matchContent.getMatchUuid());
                            FavoriteListener favoriteListener = matchesPresenter.view;
                            if (favoriteListener != null) {
                                favoriteListener.showMatchRemoved();
                            }
                        } else {
                            // The match date and the label "Matches" are stored together with the
                            // uuid.
                            matchesFragment.favoriteStore.addMatch(matchContent.getMatchUuid(), matchContent.getMatchDate(), "Matches");
                            FavoriteListener favoriteListener = matchesPresenter.view;
                            if (favoriteListener != null) {
                                favoriteListener.showMatchAdded();
                            }
                        }
                    }
                    // The home content is reloaded after every star tap so the star and any
                    // favourites section reflect the store.
                    matchesFragment.presenter.loadHomeContent(matchesFragment.contentManager.getHomePageContent());
                    // Tracking depends on the state after the toggle. With a store that records
                    // the change, adding a favourite is tracked and removing one is not. The event
                    // carries the fragment's page.
                    if (InputUtils.isNotEmptyString(matchContent.getMatchUuid()) && matchesFragment.favoriteStore.isMatchFavorite(matchContent.getMatchUuid())) {
                        CompetitionContent competition = matchContent.competition;
                        FavouriteMatchEvent event = new FavouriteMatchEvent(matchContent.getMatchId(), matchContent.getMatchUuid(),
                                matchContent.homeTeamId, matchContent.homeTeamUuid, matchContent.homeTeamName,
                                matchContent.awayTeamId, matchContent.awayTeamUuid, matchContent.awayTeamName,
                                competition.id, competition.uuid, competition.name, matchesFragment.page);
                        matchesFragment.tracker.trackFavouriteMatch(event);
                    }
                } else if (matchListener != null) {
                    // Same toggle flow as above, but through the presenter's navigation object,
                    // with the label "Competition", and with tracking under
                    // PageId.COMPETITION_MATCHES.
                    MatchContent matchContent = this.matchContent;
                    PaperMatchesFragment paperMatchesFragment = (PaperMatchesFragment) matchListener;
                    PaperMatchesPresenter paperMatchesPresenter = paperMatchesFragment.presenter;
                    if (InputUtils.isNotEmptyString(matchContent.getMatchUuid())) {
                        if (paperMatchesPresenter.navigation.isMatchFavorite(matchContent.getMatchUuid())) {
                            paperMatchesPresenter.navigation.removeMatch(matchContent.getMatchUuid());
                            // Unlike the matches branch, the view is not null-checked here, so it
                            // has to be attached to this presenter.
                            paperMatchesPresenter.view.showMatchRemoved();
                        } else {
                            paperMatchesPresenter.navigation.addMatch(matchContent.getMatchUuid(), matchContent.getMatchDate(), "Competition");
                            paperMatchesPresenter.view.showMatchAdded();
                        }
                    }
                    // Redraws the competition list from the presenter's stored gamesets and
                    // competition so the star state updates.
                    paperMatchesPresenter.showGamesets(paperMatchesPresenter.gamesets, paperMatchesPresenter.competition);
                    // As on the matches screen, only a match that is a favourite after the toggle
                    // is tracked, here through matchCardHelper.
                    if (InputUtils.isNotEmptyString(matchContent.getMatchUuid()) && paperMatchesFragment.presenter.navigation.isMatchFavorite(matchContent.getMatchUuid())) {
                        CompetitionContent competition = matchContent.competition;
                        FavouriteMatchEvent event = new FavouriteMatchEvent(matchContent.getMatchId(), matchContent.getMatchUuid(),
                                matchContent.homeTeamId, matchContent.homeTeamUuid, matchContent.homeTeamName,
                                matchContent.awayTeamId, matchContent.awayTeamUuid, matchContent.awayTeamName,
                                competition.id, competition.uuid, competition.name, PageId.COMPETITION_MATCHES);
                        paperMatchesFragment.matchCardHelper.trackFavouriteMatch(event);
                    }
                } else if (presenter != null) {
                    ((ExploreSearchFragment) presenter).toggleMatchFavorite(matchContent);
                }
            } else {
                // A row tap does nothing until a bind has set matchContent.
                if (fragmentCallback != null && matchContent != null) {
                    MatchesFragment matchesFragment = (MatchesFragment) fragmentCallback;
                    // Opening is skipped when the fragment is detached, when navigationLocked is
                    // set, or for the EMPTY_MATCH placeholder, so a tap cannot navigate from a
                    // screen that is not ready.
                    if (matchesFragment.isAdded() && !matchesFragment.navigationLocked && matchContent != MatchContent.EMPTY_MATCH) {
                        matchesFragment.matchesListener.openMatch(matchContent, matchesFragment.getParentFragmentManager());
                    }
                } else if (matchListener != null && matchContent != null) {
                    // The competition screen opens matches through its parent CompetitionFragment.
                    // The activity must implement MatchesFragment.OnMatchesListener or the cast
                    // throws.
                    Fragment fragment = (PaperMatchesFragment) matchListener;
                    // Without a CompetitionFragment parent the tap is ignored.
                    if (fragment.getParentFragment() != null
                            && fragment.getParentFragment() instanceof CompetitionFragment) {
                        CompetitionFragment parentFragment = (CompetitionFragment) fragment.getParentFragment();
                        ((MatchesFragment.OnMatchesListener) parentFragment.requireActivity()).openMatch(matchContent, parentFragment.getParentFragmentManager());
                    }
                } else if (presenter != null && matchContent != null) {
                    // Explore search opens matches through its listener field. The tap does
                    // nothing while that listener is null.
                    ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) presenter;
                    ExploreSearchFragment.ExploreListener matchNavigator = exploreSearchFragment.listener;
                    if (matchNavigator != null) {
                        matchNavigator.openMatch(matchContent, exploreSearchFragment.getFragmentManager());
                    }
                }
            }
        }
    }
}
