package app.nav.tracking;

import app.analytics.fanout.PageListener;
import app.analytics.mediator.AnalyticsMediator;
import app.nav.model.NavTab;
import app.functional.Converter;
import i.b.c;
import l.a.a_2;

/**
 * Factory for NavTracker; each get call pulls the mediator, page listener and tab-to-string
 * converter from their providers.
 */
public final class PageModelProvider implements c {
  public final a_2<AnalyticsMediator> repositoryProvider;

  public final a_2<PageListener> cacheProvider;

  public final a_2<Converter<NavTab, String>> mapperProvider;

  public PageModelProvider(a_2<AnalyticsMediator> repositoryProvider,
                           a_2<PageListener> cacheProvider,
                           a_2<Converter<NavTab, String>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Object get() {
        // Argument order must match the NavTracker constructor: mediator, listener, then
        // converter.
        return new NavTracker(repositoryProvider.get(), cacheProvider.get(), mapperProvider.get());
  }
}
