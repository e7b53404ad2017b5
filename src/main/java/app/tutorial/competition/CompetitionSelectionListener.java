/*
 * Receives the team the user picked from a team list.
 */
package app.tutorial.competition;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface CompetitionSelectionListener {
   void onTeamSelected(TeamContent team);
}
