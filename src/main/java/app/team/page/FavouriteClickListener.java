/*
 * Star-button handler. It logs a favourite-team event only when the star currently shows the
 * favourite icon and the team has a non-empty id. It then always calls the presenter's
 * hideLoading, which adds or removes the team as a favourite.
 */
package app.team.page;

import android.view.View;

import com.nornera.dependency.ads.R;

import app.pages.model.PageId;
import app.sports.events.FavouriteTeamEvent;
import app.datetime.InputUtils;

public final class FavouriteClickListener implements View.OnClickListener {
    public final TeamFragment fragment;

    public FavouriteClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The icon text is checked before hideLoading runs, so it reflects the star as it was at
        // the moment of the tap.
        if (this.fragment.starView.getText().equals(this.fragment.context.getString(R.string.ico_favourite_18)) && InputUtils.isNotEmptyString(this.fragment.teamContent.id)) {
            FavouriteTeamEvent event = new FavouriteTeamEvent(
                    this.fragment.teamContent.logo,
                    this.fragment.teamContent.id,
                    this.fragment.teamContent.name,
                    PageId.TEAM
            );
            this.fragment.eventTracker.trackFavouriteTeam(event);
        }

        this.fragment.presenter.hideLoading();
    }
}
