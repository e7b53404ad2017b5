/*
 * Builds NavTracker objects from the analytics mediator, the page listener and a converter that
 * turns a NavTab into a String, all resolved in get. The factory implements the raw Factory, so
 * get is typed as Object.
 */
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
public final class NavTracker_Factory implements Factory {
  public final Provider<AnalyticsMediator> analyticsMediatorProvider;

  public final Provider<PageListener> pageListenerProvider;

  /**
   * The generic type means only a NavTab-to-String converter can be supplied here.
   */
  public final Provider<Converter<NavTab, String>> navTabConverterProvider;

  /**
   * Parameters and fields share one order, so positions and names line up.
   */
  public NavTracker_Factory(Provider<AnalyticsMediator> analyticsMediatorProvider,
                           Provider<PageListener> pageListenerProvider,
                           Provider<Converter<NavTab, String>> navTabConverterProvider) {
    this.analyticsMediatorProvider = analyticsMediatorProvider;
    this.pageListenerProvider = pageListenerProvider;
    this.navTabConverterProvider = navTabConverterProvider;
  }

  /**
   * Java evaluates the three get calls left to right, so the providers are resolved in argument
   * order.
   */
  @Override
  public Object get() {
        // Argument order must match the NavTracker constructor: mediator, listener, then
        // converter.
        return new NavTracker(analyticsMediatorProvider.get(), pageListenerProvider.get(), navTabConverterProvider.get());
  }
}
