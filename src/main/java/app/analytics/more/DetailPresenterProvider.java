package app.analytics.more;

import app.analytics.fanout.PageListener;
import app.analytics.mediator.AnalyticsMediator;
import i.b.c;
import l.a.a_2;

/**
 * Factory for MoreTrackerImpl from the analytics mediator and page listener providers.
 */
public final class DetailPresenterProvider implements c {
  public final a_2<AnalyticsMediator> repositoryProvider;

  public final a_2<PageListener> cacheProvider;

  public DetailPresenterProvider(a_2<AnalyticsMediator> repositoryProvider,
                                 a_2<PageListener> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
        // Argument order matters: mediator first, then listener.
        return new MoreTrackerImpl(repositoryProvider.get(), cacheProvider.get());
  }
}
