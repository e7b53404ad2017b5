package app.match.paper.content;

import app.matchdetail.nav.FragmentFactory;
import app.competition.paper.FragmentsProvider;
import app.settings.provider.theme.TabsProvider;
import app.sports.widgets.MatchSection;

import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import i.b.c;
import l.a.a_2;

import java.util.Map;

/**
 * Dependency-injection factory that builds a new MatchSummaryPager on every get call.
 */
public final class PageViewModelFactory implements c {
    public final a_2<TabsProvider> contentProvider;
    public final a_2<FragmentFactory> loaderProvider;
    public final a_2<Map<MatchSection, FragmentsProvider<PaperMatchDto>>> paperMatchesProvider;

    public PageViewModelFactory(a_2<TabsProvider> tabsProvider, a_2<FragmentFactory> fragmentFactoryProvider, a_2<Map<MatchSection, FragmentsProvider<PaperMatchDto>>> fragmentsProvider) {
        this.contentProvider = tabsProvider;
        this.loaderProvider = fragmentFactoryProvider;
        this.paperMatchesProvider = fragmentsProvider;
    }

    @Override // i.b.c
    public Object get() {
        // Each provider is resolved at get time, not at construction, so every pager gets whatever
        // instances the providers return then.
        TabsProvider tabsProvider = this.contentProvider.get();
        FragmentFactory fragmentFactory = this.loaderProvider.get();
        Map<MatchSection, FragmentsProvider<PaperMatchDto>> map = this.paperMatchesProvider.get();
        return new MatchSummaryPager(tabsProvider, fragmentFactory, map);
    }
}
