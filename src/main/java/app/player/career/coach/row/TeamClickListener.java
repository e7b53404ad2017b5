/*
 * Click handler that reports a fixed TeamContent, captured when it is created, to the
 * teamClickListener of a CoachCareerRowDelegate view holder.
 */
package app.player.career.coach.row;

import android.view.View;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import kotlin.jvm.internal.Intrinsics;

public final class TeamClickListener implements View.OnClickListener {
    public final CoachCareerRowDelegate.CoachCareerViewHolder parent;
    public final TeamContent team;

    @Override
    public final void onClick(View view) {
        CoachCareerRowDelegate.CoachCareerViewHolder coachCareerViewHolder = this.parent;
        TeamContent teamContent = this.team;
        // This throws if the holder reference is null, before the listener is reached; the team
        // itself is passed on unchecked, null included.
        Intrinsics.checkNotNullParameter(coachCareerViewHolder, "this$0");
        coachCareerViewHolder.teamClickListener.onTeamSelected(teamContent);
    }

    public TeamClickListener(CoachCareerRowDelegate.CoachCareerViewHolder parent, TeamContent team) {
        this.parent = parent;
        this.team = team;
    }
}
