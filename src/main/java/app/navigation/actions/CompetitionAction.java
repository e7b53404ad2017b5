/*
 * Holds a football competition and a fragment manager, and on apply asks the main fragment to open
 * that competition's detail screen.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

public final class CompetitionAction implements MainActivity.FragmentAction {

    public final CompetitionContent content;
    public final FragmentManager fragmentManager;

    public CompetitionAction(CompetitionContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // Both stored values go to the fragment unchanged; this action does no checking itself.
        fragment.openFootballCompetitionDetail(content, fragmentManager);
    }
}
