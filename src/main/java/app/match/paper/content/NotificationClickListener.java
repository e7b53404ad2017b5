/*
 * Opens the notification-level screen for the shown football match. This happens only when the
 * fragment has a listener, a parent fragment and match content with non-empty sourceName and
 * venueName. It first asks the page listener to show an overlay. It then builds the destination in
 * FOOTBALL_MATCH mode and navigates to it inside the explore navigator's root fragment.
 */
package app.match.paper.content;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.basket.notifications.ui.NotificationLevelFragment;
import app.datetime.InputUtils;
import app.explore.navigation.ExploreNavigator;
import app.explore.navigation.Navigator;
import h.n.navigation.NavigationExtensionsKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Checks sourceName for emptiness and passes it as the match id, the key the match's
        // favourite and levels are stored under.
        if (this.fragment.listener != null && this.fragment.hasMatchContent && this.fragment.getParentFragment() != null && this.fragment.matchContent != null && InputUtils.isNotEmptyString(this.fragment.matchContent.sourceName) && InputUtils.isNotEmptyString(this.fragment.matchContent.venueName)) {
            this.fragment.pageListener.onShowOverlay("Match Notification", "Match", false);
            Navigator navigator = this.fragment.navigator;
            String matchId = this.fragment.matchContent.sourceName;
            // venueName is passed on as the match date argument.
            String matchDate = this.fragment.matchContent.venueName;
            // The cast assumes the navigator is an ExploreNavigator, and any other type throws
            // ClassCastException. A null navigator passes the cast and then fails requireNonNull
            // below.
            ExploreNavigator exploreNavigator = (ExploreNavigator) navigator;
            Objects.requireNonNull(exploreNavigator);
            Intrinsics.checkNotNullParameter(matchId, "matchId");
            Intrinsics.checkNotNullParameter(matchDate, "matchDate");
            NotificationLevelFragment newInstance = NotificationLevelFragment.newInstance(NotificationLevelFragment.NotificationMode.FOOTBALL_MATCH, matchId, matchDate);
            Fragment hostFragment = exploreNavigator.getRootFragment();
            Intrinsics.checkNotNullExpressionValue(newInstance, "destination");
            NavigationExtensionsKt.navigateInContainer(hostFragment, newInstance);
        }
    }

    public NotificationClickListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
