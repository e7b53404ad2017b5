package app.di.factory2;

import app.di.AppComponent;

import app.betting.list.BettingFragment;
import dagger.android.AndroidInjector;

/**
 * Creates a BettingPartnerInjector for a BettingFragment; any other instance type fails the cast.
 */
public final class StandingsInjectorFactory4 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    

    public StandingsInjectorFactory4(AppComponent appComponent, ProvisionHelper provisionHelper) { this.appComponent = appComponent; }

    @Override public AndroidInjector create(Object o) {
        BettingFragment fragment = (BettingFragment) o;
        return new BettingPartnerInjector(appComponent, fragment);
    }
}
