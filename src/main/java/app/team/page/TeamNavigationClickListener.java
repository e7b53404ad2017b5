/*
 * Notification-bell handler. It acts only when the fragment has a listener and the team has a
 * non-empty id. It then reports an overlay to the page listener and opens the football-team
 * notification level screen inside the root fragment's container.
 */
package app.team.page;

import android.view.View;

import app.datetime.InputUtils;
import app.basket.notifications.ui.NotificationLevelFragment;
import app.explore.navigation.ExploreNavigator;
import app.explore.navigation.Navigator;
import h.n.navigation.NavigationExtensionsKt;

public final class TeamNavigationClickListener implements View.OnClickListener {
    public final TeamFragment fragment;

    public TeamNavigationClickListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        if (this.fragment.listener != null && InputUtils.isNotEmptyString(this.fragment.teamContent.id)) {
            this.fragment.pageListener.onShowOverlay("Team Notification", "Team", false);
            Navigator navigator = this.fragment.navigator;
            String teamId = this.fragment.teamContent.id;

            // The fragment's navigator is cast to ExploreNavigator, so any other Navigator type
            // here throws a ClassCastException.
            ExploreNavigator exploreNavigator = (ExploreNavigator) navigator;
            NotificationLevelFragment notificationFragment = NotificationLevelFragment.newInstance(
                    NotificationLevelFragment.NotificationMode.FOOTBALL_TEAM,
                    teamId
            );
            NavigationExtensionsKt.navigateInContainer(exploreNavigator.getRootFragment(), notificationFragment);
        }

    }
}
