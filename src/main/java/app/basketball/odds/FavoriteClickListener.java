package app.basketball.odds;

import android.view.View;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import app.pages.model.PageId;
import app.sports.events.FavouriteMatchEvent;

public final class FavoriteClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        // presenter must be non-null or this throws before any check.
        BasketMatchPresenter presenter = fragment.presenter;
        BasketMatchContent matchContent = fragment.basketMatchContent;
        BasketMatchView basketMatchView = presenter.view;
        boolean favorite = false;
        if (basketMatchView != null && matchContent != null) {
            String matchUuid = matchContent.matchUuid;
            // matchUuid is dereferenced without a null check here, unlike the later check.
            if (matchUuid.length() != 0) {
                // Toggle the favorite state of the match
                if (presenter.favoriteHandler.isFavorite(matchContent.matchUuid)) {
                    presenter.favoriteHandler.removeFavorite(matchContent.matchUuid);
                    basketMatchView.showFavoriteRemovedMessage();
                    basketMatchView.setFavoriteIconOff();
                    basketMatchView.setBellIconOff();
                } else {
                    presenter.favoriteHandler.addFavorite(matchContent.matchUuid, matchContent.matchStatus);
                    // State 3 makes the full-favourites message replace the added message.
                    if (presenter.favoriteHandler.getFavoriteState(matchContent.matchUuid) == 3) {
                        basketMatchView.showFavoriteFullMessage();
                    } else {
                        basketMatchView.showFavoriteAddedMessage();
                    }
                    basketMatchView.setFavoriteIconOn();
                    basketMatchView.setBellIconOn();
                }
            }
        }
        // Reads the favourite state again after the toggle, through the fragment's handler.
        String matchUuid = fragment.basketMatchContent.matchUuid;
        if (matchUuid != null && matchUuid.length() > 0) {
            if (fragment.basketMatchFavoriteHandler.isFavorite(matchUuid)) {
                favorite = true;
            }
        }
        // Only a newly favourited match is reported
        if (favorite) {
            BasketMatchContent content = fragment.basketMatchContent;
            // 549 is passed unchanged as the event's last argument.
            FavouriteMatchEvent event = new FavouriteMatchEvent(null, content.matchUuid, null,
                    content.homeTeam.uuid, content.homeTeam.name, null,
                    content.awayTeam.uuid, content.awayTeam.name,
                    content.basketCompetitionContent.name, null, content.basketCompetitionContent.uuid,
                    PageId.MATCH_DETAILS, 549);
            fragment.eventsAnalyticsLogger.logFavouriteMatch(event);
        }
    }

    public FavoriteClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
