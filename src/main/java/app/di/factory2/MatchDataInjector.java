/*
 * An AndroidInjector that fills a BaseMainFragment's navigator, tab subject, content navigator,
 * repository and tracker fields from values held by the shared AppComponent.
 */
package app.di.factory2;

import com.sports.app.content.mapper.ContentMapper_Factory;
import app.navigation.tabs.SportTabLabels;
import app.home.main.BaseMainFragment;
import dagger.android.AndroidInjector;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MatchDataInjector implements AndroidInjector {
    public final AppComponent component;

    @Override
    public void inject(Object object) {
        // The cast throws ClassCastException if the object is not a BaseMainFragment.
        BaseMainFragment baseMainFragment = (BaseMainFragment) object;
        baseMainFragment.mainNavigator = this.component.createMainNavigator();
        baseMainFragment.selectedTabSubject = this.component.adsObservable.get();
        baseMainFragment.contentNavigator = HelperFactory_Factory.provideHelper(this.component.dispatcherConfig);
        baseMainFragment.repository = ContentMapper_Factory.createStore(this.component.dispatcherConfig);
        // A new SportTabLabels is built on every injection from the resources, clock, match
        // manager, event tracker and SDK config, so fragments do not share a tracker.
        baseMainFragment.tracker = new SportTabLabels(this.component.resourcesProvider.get(), this.component.clockProvider2.get(), AppComponent.createMatchManager(this.component), AppComponent.createEventTracker(this.component), this.component.sdkConfigProvider.get());
    }

    // Only the component is stored; the fragment is supplied again to inject.
    public MatchDataInjector(AppComponent appComponent, BaseMainFragment baseMainFragment) {
        this.component = appComponent;
    }
}
