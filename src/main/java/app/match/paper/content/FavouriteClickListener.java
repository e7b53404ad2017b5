/*
 * Toggles the shown match's favourite status through the presenter's favourite helper, then
 * refreshes the presenter's match state and records a tracking event if the match is a favourite
 * afterwards. Both the toggle and the tracking check use matchContent.sourceName as the key. A
 * null or empty name skips both of them, but updateMatchState still runs.
 */
package app.match.paper.content;

import android.view.View;

import app.datetime.InputUtils;
import app.pages.model.PageId;
import app.sports.events.FavouriteMatchEvent;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MatchFragment matchFragment = this.fragment;
        MatchPagePresenter matchPagePresenter = matchFragment.presenter;
        MatchContent matchContent = matchFragment.matchContent;
        // A null presenter throws here and a null matchContent throws on the next line, so neither
        // check is reached with partial changes made.
        Objects.requireNonNull(matchPagePresenter);
        Intrinsics.checkNotNullParameter(matchContent, "matchContent");
        String sourceName = matchContent.sourceName;
        // Only a non-empty sourceName can be toggled, and the helper is asked once to pick between
        // removing and adding.
        if (!(sourceName == null || sourceName.length() == 0)) {
            // Already a favourite: remove it and tell the attached view, if there is one.
            if (matchPagePresenter.getFootballFavoriteManagerHelper().isMatchFavorite(matchContent.sourceName)) {
                matchPagePresenter.getFootballFavoriteManagerHelper().removeMatch(matchContent.sourceName);
                MatchPageView matchPageView = matchPagePresenter.view;
                if (matchPageView != null) {
                    matchPageView.onFavouriteRemoved();
                }
            } else {
                // Not yet a favourite: store it under sourceName with venueName and the literal
                // type "Match".
                matchPagePresenter.getFootballFavoriteManagerHelper().addMatch(matchContent.sourceName, matchContent.venueName, "Match");
                MatchPageView matchPageView2 = matchPagePresenter.view;
                if (matchPageView2 != null) {
                    matchPageView2.onFavouriteAdded();
                }
            }
        }
        // Runs on every click, whether or not a toggle took place.
        this.fragment.presenter.updateMatchState(this.fragment.matchContent);
        // Checks the fragment's favoritesStore rather than the presenter's helper, so the event is
        // sent only when that store reports the match as a favourite at this point.
        if (InputUtils.isNotEmptyString(this.fragment.matchContent.sourceName) && this.fragment.favoritesStore.isMatchFavorite(this.fragment.matchContent.sourceName)) {
            MatchFragment matchFragment2 = this.fragment;
            MatchContent matchContent2 = matchFragment2.matchContent;
            // Carries the ids, uuids and names of both teams and of the competition, tagged with
            // the match details page id.
            FavouriteMatchEvent favouriteMatchEvent = new FavouriteMatchEvent(matchContent2.sourceId, matchContent2.sourceName, matchContent2.homeTeamId, matchContent2.homeTeamUuid, matchContent2.homeTeamName, matchContent2.awayTeamId, matchContent2.awayTeamUuid, matchContent2.awayTeamName, matchContent2.competition.name, matchContent2.competition.id, matchContent2.competition.uuid, PageId.MATCH_DETAILS);
            matchFragment2.eventTracker.trackFavouriteMatch(favouriteMatchEvent);
        }
    }

    public FavouriteClickListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
