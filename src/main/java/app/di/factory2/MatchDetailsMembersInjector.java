package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.home.main.MainTabsFragment;
import app.navigation.tabs.SportTabLabels;

import dagger.android.AndroidInjector;

/**
 * Injects MainTabsFragment. contentNavigator and repository are both derived from
 * dispatcherConfig, so a null config breaks both.
 */
public final class MatchDetailsMembersInjector implements AndroidInjector {
	public final AppComponent component;

    public MatchDetailsMembersInjector(AppComponent component, MainTabsFragment mainTabsFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object event) {
        ((MainTabsFragment) event).mainNavigator = component.homePagePresenter();
        ((MainTabsFragment) event).selectedTabSubject = component.adsObservable.get();
        ((MainTabsFragment) event).contentNavigator = HelperFactory.provideHelper(component.dispatcherConfig);
        ((MainTabsFragment) event).repository = ContentMapper.createStore(component.dispatcherConfig);
        ((MainTabsFragment) event).tracker = new SportTabLabels(component.resourcesProvider.get(), component.clockProvider2.get(), AppComponent.createMatchManager(component), AppComponent.createEventTracker(component), component.sdkConfigProvider.get());
        ((MainTabsFragment) event).analytics = AppComponent.createAdsMetrics(component);
        ((MainTabsFragment) event).tabFactory = component.playerTabProvider.get();
        ((MainTabsFragment) event).activityResultHandler = component.splashProvider.get();
        ((MainTabsFragment) event).tabNavigator = component.requestBodyProvider.get();
    }
}
