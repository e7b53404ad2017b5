/*
 * On inject, casts the argument to RegionFragment and sets the shared base-ad fields first. It
 * then assigns a new MatchesPresenter built from three providers, an event tracker, and a sport
 * switcher taken from the match logger provider.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.matches.screen.MatchesPresenter;
import app.matches.screen.RegionFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger members injector for RegionFragment. It keeps only the component; the fragment passed to
 * the constructor is ignored and the instance to fill arrives later through inject. The region
 * rows are built from the match lists of the shared home feed, for the sport the app shows.
 */
public final class RegionFragmentInjector implements AndroidInjector {

    public final AppComponent component;

    public RegionFragmentInjector(AppComponent component, RegionFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object object) {
        // A non-RegionFragment argument throws ClassCastException before any field is touched.
        RegionFragment fragment = (RegionFragment) object;
        ScreenFieldsInjector.injectBaseAdFragment(component, fragment);
        // The presenter is created new on each inject, and its three inputs are whatever the
        // providers return at that moment.
        fragment.presenter = new MatchesPresenter(component.homePagePresenterProvider.get(), component.adRequestProvider.get(),
                component.sportFilterProvider.get());
        fragment.eventTracker = component.eventTrackerProvider.get();
        fragment.sportSwitcher = component.matchLoggerProvider.get();
    }
}
