package app.nav.tracking;

import app.analytics.fanout.PageListener;
import app.analytics.mediator.AnalyticsMediator;
import app.nav.model.NavTab;
import app.functional.Converter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for NavTracker; each get call pulls the mediator, page listener and tab-to-string
 * converter from their providers.
 */
public final class PageModelProvider implements Factory {
  public final Provider<AnalyticsMediator> repositoryProvider;

  public final Provider<PageListener> cacheProvider;

  public final Provider<Converter<NavTab, String>> mapperProvider;

  public PageModelProvider(Provider<AnalyticsMediator> repositoryProvider,
                           Provider<PageListener> cacheProvider,
                           Provider<Converter<NavTab, String>> mapperProvider) {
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
