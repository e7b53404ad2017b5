/*
 * Holds a football match and a fragment manager; applying it to a main fragment opens that match
 * through the fragment's match-opening method.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

public final class MatchDetailAction implements MainActivity.FragmentAction {

    public final MatchContent content;
    public final FragmentManager fragmentManager;

    public MatchDetailAction(MatchContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // No checks here; the stored values are passed as they are.
        fragment.openMatch(content, fragmentManager);
    }
}
