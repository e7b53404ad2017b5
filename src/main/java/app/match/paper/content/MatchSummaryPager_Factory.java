/*
 * Dagger provider for MatchSummaryPager, which receives a TabsProvider, a FragmentFactory and a
 * map from MatchSection to a FragmentsProvider that returns fragments for a PaperMatchDto. The
 * map's values share the FragmentsProvider<PaperMatchDto> type that tab providers such as
 * BettingTabProvider implement, so each section key can point to its own tab provider.
 */
package app.match.paper.content;

import app.matchdetail.nav.FragmentFactory;
import app.competition.paper.FragmentsProvider;
import app.settings.provider.theme.TabsProvider;
import app.sports.widgets.MatchSection;

import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

/**
 * Dependency-injection factory that builds a new MatchSummaryPager on every get call.
 */
public final class MatchSummaryPager_Factory implements Factory {
    public final Provider<TabsProvider> tabsProviderProvider;
    public final Provider<FragmentFactory> fragmentFactoryProvider;
    /**
     * The map is passed on as is; this factory neither reads nor copies its entries.
     */
    public final Provider<Map<MatchSection, FragmentsProvider<PaperMatchDto>>> fragmentsProviderMapProvider;

    /**
     * Stores the three providers only, so nothing is requested until get.
     */
    public MatchSummaryPager_Factory(Provider<TabsProvider> tabsProviderProvider, Provider<FragmentFactory> fragmentFactoryProvider, Provider<Map<MatchSection, FragmentsProvider<PaperMatchDto>>> fragmentsProviderMapProvider) {
        this.tabsProviderProvider = tabsProviderProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.fragmentsProviderMapProvider = fragmentsProviderMapProvider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        // Each provider is resolved at get time, not at construction, so every pager gets whatever
        // instances the providers return then.
        TabsProvider tabsProvider = this.tabsProviderProvider.get();
        FragmentFactory fragmentFactory = this.fragmentFactoryProvider.get();
        Map<MatchSection, FragmentsProvider<PaperMatchDto>> map = this.fragmentsProviderMapProvider.get();
        return new MatchSummaryPager(tabsProvider, fragmentFactory, map);
    }
}
