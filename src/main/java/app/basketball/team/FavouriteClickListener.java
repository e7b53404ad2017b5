/*
 * Toggles the shown team as a favourite on click. It first records a tracking event when the
 * button still shows the favourite icon. It then uses the presenter's favourite store to remove or
 * add the team and tells the view which icons, prompts and messages to show. A removal and a
 * failed add both leave the unset icon state.
 */
package app.basketball.team;

import android.view.View;

import com.nornera.dependency.ads.R;

import app.pages.model.PageId;
import app.sports.events.FavouriteTeamEvent;
import app.datetime.InputUtils;

public final class FavouriteClickListener implements View.OnClickListener {
    public final BasketTeamFragment fragment;

    @Override
    public final void onClick(View view) {
        BasketTeamFragment fragment = this.fragment;
        // The button text is read before the toggle below, so tracking reflects the button as it
        // was at the click; an empty team id skips tracking.
        if (fragment.tickButton.getText().equals(fragment.context2.getString(R.string.ico_favourite_18))
                && InputUtils.isNotEmptyString(fragment.team.id)) {
            FavouriteTeamEvent event = new FavouriteTeamEvent(
                    fragment.team.name,
                    "",
                    fragment.team.id,
                    PageId.TEAM);
            fragment.favouriteManager.trackFavouriteTeam(event);
        }

        BasketTeamPresenter presenter = fragment.presenter;
        // The toggle keys on presenter.teamId, not on fragment.team.id; an empty presenter id
        // leaves the store unchanged.
        if (InputUtils.isNotEmptyString(presenter.teamId)) {
            if (presenter.favouriteStore.isTeamFavorite(presenter.teamId)) {
                presenter.favouriteStore.removeTeam(presenter.teamId);
                presenter.view.showFavouriteUnset();
                presenter.view.hideNotificationIcon();
                presenter.view.showFavouriteRemoved();
            } else if (presenter.favouriteStore.addTeam(presenter.teamId)) {
                presenter.view.showFavouriteSet();
                // Notifications show as on only when the team's level flags equal exactly 3; any
                // other value shows them as off.
                if (presenter.favouriteStore.getTeamLevelFlags(presenter.teamId) == 3) {
                    presenter.view.showNotificationsOn();
                } else {
                    presenter.view.showNotificationsOff();
                }

                // The first-favourite prompt appears only for the first favourite team, until it
                // has been shown.
                if (presenter.favouriteStore.getTeamCount() == 1
                        && !presenter.accountManager.isFirstFavouriteShown()) {
                    presenter.view.showLoginPrompt();
                }

                // This check is independent of the login prompt, so both prompts can appear after
                // the same add.
                if (!presenter.accountManager.isNotificationPromptShown()) {
                    presenter.view.showNotificationsDisabled();
                }

                presenter.view.showFavouriteAdded();
            } else {
                presenter.view.showFavouriteUnset();
                presenter.view.hideNotificationIcon();
                presenter.view.showFavouriteNotAdded();
            }
        }
    }

    public FavouriteClickListener(BasketTeamFragment fragment) {
        this.fragment = fragment;
    }
}
