/*
 * Holds a string and a fragment manager; applying it to a main fragment passes both to the
 * fragment's openCountry method.
 */
package app.navigation.actions;

import androidx.fragment.app.FragmentManager;

import app.home.main.BaseMainFragment;
import com.evtedor.livescores.MainActivity;

public final class TextFragmentAction implements MainActivity.FragmentAction {

    public final String text;
    public final FragmentManager fragmentManager;

    public TextFragmentAction(String text, FragmentManager fragmentManager) {
        this.text = text;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void apply(BaseMainFragment fragment) {
        // The text goes through as given, with no check for null or empty.
        fragment.openCountry(text, fragmentManager);
    }
}
