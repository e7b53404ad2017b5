/*
 * Pairs the stored component with one team search fragment in a new injector on each create call.
 * The builder passed to the constructor is dropped.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.tutorial.searchteam.TeamSearchFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Makes an injector for a TeamSearchFragment; passing any other type fails at the cast.
 */
public final class TeamSearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TeamSearchFragmentInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Null passes this cast unchanged, so the null check below still sees it.
        TeamSearchFragment teamSearchFragment = (TeamSearchFragment) obj;
        // A null fragment fails here, so the injector is never built around null.
        Objects.requireNonNull(teamSearchFragment);
        return new TeamSearchFragmentInjector(this.component, teamSearchFragment);
    }
}
