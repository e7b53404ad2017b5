/*
 * Callback a top-team row uses to report which team was tapped.
 */
package app.competition.paper.content;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface TopTeamsClickListener {
    void onTeamClicked(TeamContent teamContent);
}
