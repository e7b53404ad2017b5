package app.team.topplayers;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

/**
 * Receives the taps on the player rows of the team's top players tab.
 */
public interface TopPlayerClickListener {
    /**
     * The player may be null or PlayerContent.EMPTY; TeamTopPlayersFragment ignores both.
     */
    void openPlayer(PlayerContent player);
}
