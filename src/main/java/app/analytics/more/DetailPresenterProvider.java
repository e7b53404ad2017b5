package app.analytics.more;

import app.analytics.fanout.PageListener;
import app.analytics.mediator.AnalyticsMediator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MoreTrackerImpl from the analytics mediator and page listener providers.
 */
public final class DetailPresenterProvider implements Factory {
  public final Provider<AnalyticsMediator> repositoryProvider;

  public final Provider<PageListener> cacheProvider;

  public DetailPresenterProvider(Provider<AnalyticsMediator> repositoryProvider,
                                 Provider<PageListener> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
        // Argument order matters: mediator first, then listener.
        return new MoreTrackerImpl(repositoryProvider.get(), cacheProvider.get());
  }
}
