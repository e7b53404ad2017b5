/*
 * A MainActivity.FragmentAction holding a basketball competition and a fragment manager; applying
 * it forwards both to the fragment's openBasketCompetition.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

public final class BasketCompetitionPageAction implements MainActivity.FragmentAction {
    public final BasketCompetitionContent basketCompetitionContent;
    public final FragmentManager fragmentManager;

    @Override
    public final void apply(BaseMainFragment baseMainFragment) {
        int flag = MainActivity.DEFAULT_FLAG;
        // Nothing is checked here, so null content or a null manager reaches openBasketCompetition
        // as given, and a null fragment throws NullPointerException.
        baseMainFragment.openBasketCompetition(this.basketCompetitionContent, this.fragmentManager);
    }

    public BasketCompetitionPageAction(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager) {
        this.basketCompetitionContent = basketCompetitionContent;
        this.fragmentManager = fragmentManager;
    }
}
