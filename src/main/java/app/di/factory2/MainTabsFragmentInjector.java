/*
 * Fills a MainTabsFragment's fields straight from the component, one assignment per field, each
 * time inject runs. The class implements the raw AndroidInjector, so inject takes Object and casts
 * it for every assignment. A target that is not a MainTabsFragment fails with ClassCastException
 * at the first assignment, before any field is set.
 */
package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.di.AppComponent;
import app.home.main.MainTabsFragment;
import app.navigation.tabs.SportTabLabels;

import dagger.android.AndroidInjector;

/**
 * Injects MainTabsFragment. contentNavigator and repository are both derived from
 * dispatcherConfig, so a null config breaks both.
 */
public final class MainTabsFragmentInjector implements AndroidInjector {
	/**
	 * Every value assigned in inject is read through this field or built from it.
	 */
	public final AppComponent component;

    /**
     * The fragment argument is not stored; only the inject target is filled.
     */
    public MainTabsFragmentInjector(AppComponent component, MainTabsFragment mainTabsFragment) {
        this.component = component;
    }

    /**
     * contentNavigator comes from HelperFactory applied to the dispatcherConfig field, while
     * repository comes from tooltipFactoryProvider. The tracker is a new SportTabLabels built from
     * a new CompetitionTabProvider and a new ExtraTabMapper, so the clock provider is read three
     * times and the config holder twice. keyboardHider comes from a static component method, and
     * navTabListener is a new NavTracker over the analytics mediator, the page listener and a new
     * NavTabConverter.
     */
    @Override
    public void inject(Object fragment) {
        ((MainTabsFragment) fragment).mainNavigator = component.homePagePresenterProvider.get();
        ((MainTabsFragment) fragment).selectedTabSubject = component.selectedTabSubjectProvider.get();
        ((MainTabsFragment) fragment).contentNavigator = HelperFactory.provideHelper(component.dispatcherConfig);
        ((MainTabsFragment) fragment).repository = component.tooltipFactoryProvider.get();
        ((MainTabsFragment) fragment).tracker = new SportTabLabels(component.resourcesProvider.get(), component.clockProvider2.get(), new app.tab.CompetitionTabProvider(component.configHolderProvider.get(), component.clockProvider2.get()), new app.tabs.extra.mapper.ExtraTabMapper(component.clockProvider2.get(), component.configHolderProvider.get(), new app.tabs.extra.model.BottomTabShortcutMapper()), component.countryConsentStatusProvider.get());
        ((MainTabsFragment) fragment).keyboardHider = AppComponent.createAdsMetrics(component);
        ((MainTabsFragment) fragment).tabFactory = new app.news.tabs.TabFragmentsProvider();
        ((MainTabsFragment) fragment).activityResultHandler = component.activityResultListenerProvider.get();
        ((MainTabsFragment) fragment).navTabListener = new app.nav.tracking.NavTracker(component.analyticsMediatorProvider.get(), component.pageListenerProvider.get(), new app.nav.mapping.NavTabConverter());
    }
}
