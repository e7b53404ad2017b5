package app.di.factory2;

import android.content.Context;
import app.core.analytics.events.logging.logger.AnalyticsLogger;
import app.core.mobile.data.favorites.football.FootballFavoriteManagerHelper;
import competition.matches.paper.PaperMatchesFragment;
import competition.matches.paper.PaperMatchesPresenter;
import app.shared.config.provider.AppConfigProvider;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Injects a PaperMatchesFragment: builds its presenter, then the shared ad and analytics fields.
 */
public final class PaperMatchesMembersInjector implements AndroidInjector {
   public final AppComponent component;

   public PaperMatchesMembersInjector(AppComponent component, PaperMatchesFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      PaperMatchesFragment fragment = (PaperMatchesFragment) instance;
      // Note the provider-to-type pairing: the ads request provider yields the analytics logger,
      // and newsProvider2 yields the favorites helper.
      AnalyticsLogger analyticsLogger = this.component.adsRequestProvider.get();
      FootballFavoriteManagerHelper footballFavoriteManagerHelper = this.component.newsProvider2.get();
      Context context = this.component.contextProvider.get();
      AppConfigProvider appConfigProvider = new AppConfigProvider();
      ScreensModule dispatcherConfig = this.component.dispatcherConfig;
      // The screens module is only null-checked; it doesn't feed the presenter.
      Objects.requireNonNull(dispatcherConfig);
      // Every presenter argument is null-checked before construction, so a missing one fails with
      // its parameter name.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(footballFavoriteManagerHelper, "footballFavoriteManagerHelper");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigProvider, "appConfigProvider");
      // Argument order is context, favorites, logger, config. It differs from the fetch order
      // above.
      fragment.presenter = new PaperMatchesPresenter(context, footballFavoriteManagerHelper, analyticsLogger, appConfigProvider);
      // A second get on this provider, separate from the logger passed to the presenter.
      fragment.adsRequest = this.component.adsRequestProvider.get();
      fragment.analytics = this.component.analyticsProvider.get();
      fragment.adRequestFactory = this.component.adRequestProvider.get();
      fragment.clock = this.component.clockProvider2.get();
      fragment.mediaController = this.component.createMediaController();
      fragment.news = this.component.newsProvider2.get();
      fragment.appSettings = this.component.appSettingsProvider.get();
      fragment.feed = this.component.createFeedProvider();
      // Ads network comes from the configuration module.
      fragment.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
      fragment.sessionManager = this.component.sessionManager();
      fragment.adFormat = this.component.adFormatProvider.get();
      fragment.adFormatB = this.component.adFormatProvider.get();
      fragment.adFormatC = this.component.adFormatProvider.get();
      fragment.carousel = this.component.createCarouselSource();
      // Field assigned last. The order doesn't matter, since each assignment is independent.
      fragment.matchCount = component.matchCountProvider.get();
   }
}
