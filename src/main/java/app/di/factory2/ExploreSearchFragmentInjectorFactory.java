/*
 * Turns an untyped fragment into an ExploreSearchMembersInjector tied to the stored AppComponent;
 * the ProvisionHelper argument is never stored, so null may be passed for it, as
 * ExploreSearchFragmentInjectorFactoryProvider does.
 */
package app.di.factory2;

import app.di.AppComponent;
import java.util.Objects;

import explore.search.ExploreSearchFragment;
import dagger.android.AndroidInjector;

/**
 * Builds an ExploreSearchMembersInjector for an ExploreSearchFragment; the ProvisionHelper is
 * ignored.
 */
public final class ExploreSearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ExploreSearchFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // Because the cast comes first, an object of the wrong type throws ClassCastException
        // before the null check runs.
        ExploreSearchFragment exploreSearchFragment = (ExploreSearchFragment) instance;
        // A null instance throws here.
        Objects.requireNonNull(exploreSearchFragment);
        return new ExploreSearchMembersInjector(this.component, exploreSearchFragment);
    }
}
