package app.di.factory2;

import app.basketball.odds.paper.BasketOddsFragment;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for the basketball odds screen; the helper argument is dropped.
 */
public final class ScreenMembersInjectorFactory implements AndroidInjector.Factory<BasketOddsFragment> {
    public final AppComponent component;

    public ScreenMembersInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<BasketOddsFragment> create(BasketOddsFragment screen) {
        return new BettingScreenInjector(component, Objects.requireNonNull(screen));
    }
}
