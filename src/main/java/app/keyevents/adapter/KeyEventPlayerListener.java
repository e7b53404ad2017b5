/*
 * Callback through which a tapped key-event row hands its player back to the screen.
 */
package app.keyevents.adapter;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

public interface KeyEventPlayerListener {

    void onPlayerClicked(PlayerContent player);

}
