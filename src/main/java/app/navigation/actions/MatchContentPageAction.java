/*
 * A MainActivity.FragmentAction holding a football match and a fragment manager; applying it
 * forwards both to the fragment's openMatchNotifications.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

public final class MatchContentPageAction implements MainActivity.FragmentAction {
    public final MatchContent matchContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Nothing is checked here, so nulls reach openMatchNotifications as given, and a null
        // fragment throws NullPointerException.
        baseMainFragment.openMatchNotifications(this.matchContent, this.fragmentManager);
    }

    public MatchContentPageAction(MatchContent matchContent, FragmentManager fragmentManager) {
        this.matchContent = matchContent;
        this.fragmentManager = fragmentManager;
    }
}
