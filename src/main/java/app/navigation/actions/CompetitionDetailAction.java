/*
 * Holds a football competition and a fragment manager; applying it to a main fragment calls the
 * fragment's competition-opening method with both.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

public final class CompetitionDetailAction implements MainActivity.FragmentAction {

    public final CompetitionContent content;
    public final FragmentManager fragmentManager;

    public CompetitionDetailAction(CompetitionContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // Uses openCompetition rather than openFootballCompetitionDetail, which CompetitionAction
        // calls with the same content type.
        fragment.openCompetition(content, fragmentManager);
    }
}
