/*
 * Produces one BettingFragmentInjector per create call, passing along the AppComponent that the
 * constructor stored.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.betting.list.BettingFragment;
import dagger.android.AndroidInjector;

/**
 * Creates a BettingFragmentInjector for a BettingFragment; any other instance type fails the cast.
 */
public final class BettingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    

    public BettingFragmentInjectorFactory(AppComponent appComponent, ProvisionHelper provisionHelper) { this.appComponent = appComponent; }

    @Override public AndroidInjector create(Object o) {
        BettingFragment fragment = (BettingFragment) o;
        // A null fragment passes the cast and is handed on, and the injector's constructor does
        // not keep it.
        return new BettingFragmentInjector(appComponent, fragment);
    }
}
