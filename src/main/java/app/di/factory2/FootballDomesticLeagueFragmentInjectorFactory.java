/*
 * Turns a fragment into its injector: create checks the fragment, then wraps the stored component
 * in a new FootballDomesticLeagueFragmentInjector.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.player.career.domestic.DomesticLeagueFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the member injector for a DomesticLeagueFragment from the shared component.
 */
public final class FootballDomesticLeagueFragmentInjectorFactory implements AndroidInjector.Factory<DomesticLeagueFragment> {
    public final AppComponent component;


    /**
     * The subcomponent builder is not stored, so create never uses it.
     */
    public FootballDomesticLeagueFragmentInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<DomesticLeagueFragment> create(DomesticLeagueFragment domesticLeagueFragment) {
        // Rejects a null fragment before an injector is created for it.
        Objects.requireNonNull(domesticLeagueFragment);
        // The injector keeps only the component, so inject must still be called with this
        // fragment.
        return new FootballDomesticLeagueFragmentInjector(this.component, domesticLeagueFragment);
    }
}
