/*
 * Toggles whether the shown match is a favourite and reports the outcome to analytics. The toggle
 * runs only when the presenter has a view and match content exists, and it updates both the
 * favourite handler and the view. The handler is then read again, so the flag reflects the state
 * after the toggle. An analytics event is sent only when the match ends up favourited.
 */
package app.basketball.odds;

import android.view.View;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import app.pages.model.PageId;
import app.sports.events.FavouriteMatchEvent;

public final class FavoriteClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        BasketMatchPresenter presenter = fragment.presenter;
        BasketMatchContent matchContent = fragment.getMatchContent();
        BasketMatchView basketMatchView = presenter.view;
        boolean favorite = false;
        if (basketMatchView != null && matchContent != null) {
            String matchUuid = matchContent.getMatchUuid();
            // An empty UUID leaves the favourite state untouched.
            if (matchUuid.length() != 0) {
                // Toggle the favorite state of the match
                if (presenter.getBasketMatchFavoriteHandler().isMatchFavorite(matchUuid)) {
                    presenter.getBasketMatchFavoriteHandler().removeMatch(matchUuid);
                    basketMatchView.hideContainer();
                    basketMatchView.unmarkFavorite();
                    basketMatchView.hideFavoriteIcon();
                } else {
                    // A new favourite is stored with the match date, and the header is hidden
                    // before the favourite state is redrawn.
                    presenter.getBasketMatchFavoriteHandler().addMatchWithDefault(matchUuid, matchContent.date);
                    basketMatchView.hideHeader();
                    // The star and the bell follow the stored favourite and its level.
                    presenter.updateFavoriteState(matchContent);
                }
            }
        }
        // Reading the handler again after the toggle means a removal leaves the flag false and an
        // addition sets it true. A null or empty UUID also leaves it false.
        String matchUuid = fragment.getMatchContent().getMatchUuid();
        if (matchUuid != null && matchUuid.length() > 0) {
            if (presenter.getBasketMatchFavoriteHandler().isMatchFavorite(matchUuid)) {
                favorite = true;
            }
        }
        // Only a newly favourited match is reported
        if (favorite) {
            BasketMatchContent content = fragment.getMatchContent();
            // Fields the event does not fill here are passed as empty strings. Teams and
            // competition come from the current content, and the page is given as match details.
            FavouriteMatchEvent event = new FavouriteMatchEvent("", content.getMatchUuid(), "",
                    content.homeTeam.uuid, content.homeTeam.name, "",
                    content.awayTeam.uuid, content.awayTeam.name,
                    content.getBasketCompetitionContent().name, "", content.getBasketCompetitionContent().uuid,
                    PageId.MATCH_DETAILS);
            fragment.getAnalyticsHelper().trackFavouriteMatch(event);
        }
    }

    public FavoriteClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
