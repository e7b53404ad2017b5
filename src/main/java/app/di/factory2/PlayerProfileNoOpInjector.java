/*
 * An AndroidInjector for EnetPageFragment whose inject only casts its argument and assigns no
 * fields.
 */
package app.di.factory2;

import app.enet.mapping.EnetPageFragment;
import dagger.android.AndroidInjector;

public final class PlayerProfileNoOpInjector implements AndroidInjector {
    public PlayerProfileNoOpInjector(AppComponent appComponent, EnetPageFragment enetPageFragment) {
    }

    @Override
    public void inject(Object object) {
        // The cast throws ClassCastException for any other type.
        EnetPageFragment enetPageFragment = (EnetPageFragment) object;
    }
}
