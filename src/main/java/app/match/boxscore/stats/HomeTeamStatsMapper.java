/*
 * Turns a stats object with both teams' players into display rows built from its secondTeamPlayers
 * list. The presenter applies it in loadSecondTeamStats, after the away button is tapped.
 */
package app.match.boxscore.stats;

import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent;

public final class HomeTeamStatsMapper implements io.reactivex.functions.Function {
    public static final HomeTeamStatsMapper INSTANCE = new HomeTeamStatsMapper();

    @Override
    public final Object apply(Object obj) {
        return BasketStatRowsBuilder.buildPlayerRows((BasketStatPlayerTeamsContent) obj, ((BasketStatPlayerTeamsContent) obj).secondTeamPlayers);
    }
}
