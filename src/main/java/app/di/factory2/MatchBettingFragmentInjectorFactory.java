/*
 * Serves as the raw AndroidInjector.Factory for BettingFragment: create casts and null-checks the
 * fragment, then returns a new MatchBettingFragmentInjector over the stored component.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.betting.rows.BettingFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates the injector for BettingFragment; only the component is kept and the builder argument is
 * ignored.
 */
public final class MatchBettingFragmentInjectorFactory implements AndroidInjector.Factory {
    /**
     * Passed unchanged to every injector this factory creates.
     */
    public final AppComponent component;

    public MatchBettingFragmentInjectorFactory(AppComponent component, SubcomponentBuilder subcomponentBuilder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object o) {
        // The cast and the null check mean each created injector is tied to a non-null
        // BettingFragment.
        BettingFragment bettingFragment = (BettingFragment) o;
        Objects.requireNonNull(bettingFragment);
        // A new injector per call; none are cached.
        return new MatchBettingFragmentInjector(component, bettingFragment);
    }
}
