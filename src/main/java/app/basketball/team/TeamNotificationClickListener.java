/*
 * On click, acts only when the fragment has a listener and its team has a non-empty id. It shows
 * the Team Notification overlay through the page listener, then asks the listener to open the
 * basketball team by id with the fragment manager.
 */
package app.basketball.team;

import android.view.View;

import app.datetime.InputUtils;

public final class TeamNotificationClickListener implements View.OnClickListener {
    public final BasketTeamFragment fragment;

    @Override
    public final void onClick(View view) {
        BasketTeamFragment fragment = this.fragment;
        if (fragment.listener != null && InputUtils.isNotEmptyString(fragment.team.id)) {
            fragment.pageListener.onShowOverlay("Team Notification", "Team", false);
            fragment.listener.openBasketTeamById(fragment.team.id, fragment.getFragmentManager());
        }
    }

    public TeamNotificationClickListener(BasketTeamFragment fragment) {
        this.fragment = fragment;
    }
}
