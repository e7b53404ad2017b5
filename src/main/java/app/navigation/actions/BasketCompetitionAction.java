/*
 * Captures a basketball competition and a fragment manager. When applied to a main fragment, it
 * opens that competition's detail screen through the fragment's own navigation method.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

public final class BasketCompetitionAction implements MainActivity.FragmentAction {

    public final BasketCompetitionContent content;
    public final FragmentManager fragmentManager;

    public BasketCompetitionAction(BasketCompetitionContent content, FragmentManager fragmentManager) {
        this.content = content;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // Delegates entirely to the fragment. The action holds no logic beyond the two stored
        // arguments, which are passed unchanged.
        fragment.openBasketCompetitionDetail(content, fragmentManager);
    }
}
