package app.di.factory2;

import app.team.tabs.TeamTabsFragment;
import dagger.android.AndroidInjector;

/**
 * Creates a BasketHeadToHeadFragmentInjector for a TeamTabsFragment; any other instance type fails the cast.
 */
public final class ScorersInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    

    public ScorersInjectorFactory(AppComponent appComponent, ProvisionHelper provisionHelper) { this.appComponent = appComponent; }

    @Override public AndroidInjector create(Object o) {
        TeamTabsFragment fragment = (TeamTabsFragment) o;
        return new BasketHeadToHeadFragmentInjector(appComponent, fragment);
    }
}
