/*
 * Dagger Android factory that builds a new injector for each BasketMatchFragment it is given,
 * passing along the shared AppComponent so the injector can pull its bindings from there.
 */
package app.di.factory2;

import app.basketball.odds.BasketMatchFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BasketMatchChildFactory implements AndroidInjector.Factory<BasketMatchFragment> {
    public final AppComponent component;


    public BasketMatchChildFactory(AppComponent appComponent, ComponentMarker subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<BasketMatchFragment> create(BasketMatchFragment basketMatchFragment) {
        // A null fragment fails here before any injector is built.
        Objects.requireNonNull(basketMatchFragment);
        return new BasketMatchMembersInjector(this.component, basketMatchFragment);
    }
}
