/*
 * Supplies MoreTrackerImpl, which needs both the AnalyticsMediator and a PageListener; each get()
 * resolves both providers anew, mediator first, and builds a separate tracker.
 */
package app.analytics.more;

import app.analytics.fanout.PageListener;
import app.analytics.mediator.AnalyticsMediator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for MoreTrackerImpl from the analytics mediator and page listener providers.
 */
public final class MoreTrackerImpl_Factory implements Factory {
  public final Provider<AnalyticsMediator> analyticsMediatorProvider;

  public final Provider<PageListener> pageListenerProvider;

  /**
   * This only stores the providers, so provider failures show up in get(), not here.
   */
  public MoreTrackerImpl_Factory(Provider<AnalyticsMediator> analyticsMediatorProvider,
                                 Provider<PageListener> pageListenerProvider) {
    this.analyticsMediatorProvider = analyticsMediatorProvider;
    this.pageListenerProvider = pageListenerProvider;
  }

  @Override
  public Object get() {
        // Argument order matters: mediator first, then listener.
        return new MoreTrackerImpl(analyticsMediatorProvider.get(), pageListenerProvider.get());
  }
}
