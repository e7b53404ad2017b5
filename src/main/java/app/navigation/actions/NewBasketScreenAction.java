/*
 * Opens a new contact-info fragment on the stored fragment manager when applied to a main
 * fragment.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import app.favorites.back.ContactInfoFragment;
import com.evtedor.livescores.MainActivity;

public final class NewBasketScreenAction implements MainActivity.FragmentAction {

    public final FragmentManager fragmentManager;

    public NewBasketScreenAction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // No null check guards the manager here, so it reaches showFragment even when null.
        fragment.showFragment(new ContactInfoFragment(), fragmentManager);
    }
}
