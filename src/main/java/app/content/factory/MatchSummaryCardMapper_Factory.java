/*
 * Builds MatchSummaryCardMapper objects from a TabsProvider, an AdItemWrapper and a map whose
 * MatchSection keys each pair with an ItemMapper for PaperMatchDto values. The map reaches the
 * card mapper as a single value from its own provider. It is resolved once per get(), together
 * with the other two inputs, and no input is kept after the mapper is built.
 */
package app.content.factory;

import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import app.ads.interstitial.ad.AdItemWrapper;
import app.ui.adapter.ItemMapper;
import app.sports.widgets.MatchSection;
import app.settings.provider.theme.TabsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

/**
 * Each get() builds a new MatchSummaryCardMapper, so callers never share one instance.
 */
public final class MatchSummaryCardMapper_Factory
        implements Factory
{
    public final Provider<TabsProvider> tabsProviderProvider;

    public final Provider<AdItemWrapper> adItemWrapperProvider;

    public final Provider< Map<MatchSection, ItemMapper<PaperMatchDto>> > mapProvider;

    /**
     * Parameter order matches the field order and the constructor call in get(): tabs, ad wrapper,
     * section map.
     */
    public MatchSummaryCardMapper_Factory(Provider<TabsProvider> tabsProviderProvider, Provider<AdItemWrapper> adItemWrapperProvider, Provider< Map<MatchSection, ItemMapper<PaperMatchDto>> > mapProvider)
    {
        this.tabsProviderProvider = tabsProviderProvider;
        this.adItemWrapperProvider = adItemWrapperProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get()
    {
        // The three providers are read in field order, once per call, and their values pass
        // straight to the constructor.
        TabsProvider tabs = this.tabsProviderProvider.get();
        AdItemWrapper adItemWrapper = this.adItemWrapperProvider.get();
        Map<MatchSection, ItemMapper<PaperMatchDto>> map = this.mapProvider.get();
        return new MatchSummaryCardMapper(tabs, adItemWrapper, map);
    }
}
