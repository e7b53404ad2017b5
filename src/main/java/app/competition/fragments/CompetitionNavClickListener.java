/*
 * Opens the notification-level screen for the fragment's football competition by placing it in the
 * container of the explore navigator's root fragment. The competition is read from the fragment at
 * click time, so a tap does nothing while it is null or its id is empty.
 */
package app.competition.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import app.explore.navigation.ExploreNavigator;
import app.explore.navigation.Navigator;
import app.basket.notifications.ui.NotificationLevelFragment;
import app.datetime.InputUtils;
import h.n.navigation.NavigationExtensionsKt;

public final class CompetitionNavClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    @Override
    public final void onClick(View view) {
        CompetitionFragment fragmentRef = this.fragment;
        CompetitionContent competition = fragmentRef.competition;
        if (competition != null && InputUtils.isNotEmptyString(competition.id)) {
            Navigator navigator = fragmentRef.competitionNavigator;
            // This re-reads the same field that was checked above, so it holds the non-empty id.
            String competitionId = fragmentRef.competition.id;
            // The cast assumes the fragment's navigator is an ExploreNavigator, and any other
            // Navigator throws ClassCastException here.
            ExploreNavigator exploreNavigator = (ExploreNavigator) navigator;
            NotificationLevelFragment destination = NotificationLevelFragment.newInstance(
                    NotificationLevelFragment.NotificationMode.FOOTBALL_COMPETITION, competitionId);
            Fragment host = exploreNavigator.getRootFragment();
            NavigationExtensionsKt.navigateInContainer(host, destination);
        }

    }

    public CompetitionNavClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }
}
