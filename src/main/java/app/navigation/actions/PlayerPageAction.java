/*
 * A MainActivity.FragmentAction holding a football player and a fragment manager; applying it
 * forwards both to the fragment's openPlayer.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

public final class PlayerPageAction implements MainActivity.FragmentAction {
    public final PlayerContent playerContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Neither field is checked here, so nulls reach openPlayer as given, and a null fragment
        // throws NullPointerException.
        baseMainFragment.openPlayer(this.playerContent, this.fragmentManager);
    }

    public PlayerPageAction(PlayerContent playerContent, FragmentManager fragmentManager) {
        this.playerContent = playerContent;
        this.fragmentManager = fragmentManager;
    }
}
