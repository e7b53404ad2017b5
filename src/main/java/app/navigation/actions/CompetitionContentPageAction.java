/*
 * A MainActivity.FragmentAction holding a football competition and a fragment manager; applying it
 * forwards both to the fragment's openCompetitionNotifications.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

public final class CompetitionContentPageAction implements MainActivity.FragmentAction {
    public final CompetitionContent competitionContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Neither field is checked here, so nulls reach openCompetitionNotifications as given, and
        // a null fragment throws NullPointerException.
        baseMainFragment.openCompetitionNotifications(this.competitionContent, this.fragmentManager);
    }

    public CompetitionContentPageAction(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        this.competitionContent = competitionContent;
        this.fragmentManager = fragmentManager;
    }
}
