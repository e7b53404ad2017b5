/*
 * Converts the Object passed by the injection framework into a StatsFragment and wraps it in a new
 * StatsFragmentInjector bound to the stored component. A wrong type fails at the cast, and a null
 * fragment fails at the null check.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.football.stats.StatsFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the StatsFragment injector. The ProvisionHelper argument is accepted but not stored.
 */
public final class StatsFragmentInjectorFactory implements AndroidInjector.Factory {
	/**
	 * Component passed to each created injector.
	 */
	public final AppComponent component;

    public StatsFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object instance) {
        StatsFragment statsFragment = (StatsFragment) instance;
        // Rejects a null fragment before an injector is built for it.
        Objects.requireNonNull(statsFragment);
        // Returns a new injector per call; fields are set only when inject runs.
        return new StatsFragmentInjector(this.component, statsFragment);
    }
}
