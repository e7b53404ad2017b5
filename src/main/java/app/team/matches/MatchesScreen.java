package app.team.matches;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

/**
 * What the team matches rows (TeamHeaderAdapter) call on their screen: the star and the row tap.
 */
public interface MatchesScreen {
    void onTeamFavouriteClicked(MatchContent matchContent);

    void onMatchClicked(MatchContent matchContent);
}
