/*
 * Dagger factory for the news deeplink handler factory, built from a module plus three providers.
 * Each get() resolves the providers once, builds a DeeplinkHandlerFactoryImpl from the intent
 * provider and the tab supplier, and wraps it in a NewsDeeplinkHandlerFactory together with the
 * same intent provider and the news starting fragment. Nothing is cached, so every call yields a
 * new pair of nested factories.
 */
package app.di.deeplinking;

import app.functional.Supplier;

import app.di.factory.NewsDeeplinkingStartingFragment;

import app.deeplink.routes.DeeplinkHandlerFactoryImpl;

import app.deeplink.routes.NewsDeeplinkHandlerFactory;

import app.navigation2.IntentProvider;

import app.tabs.model.TabFragmentType;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the news deeplink handler factory on top of a general deeplink handler factory.
 */
public final class NewsDeeplinkHandlerFactory_Factory implements Factory {
  public final NewsDeeplinkingModule module;

  public final Provider<IntentProvider> mainIntentProvider;

  public final Provider<NewsDeeplinkingStartingFragment> newsDeeplinkingProvider;

  public final Provider<Supplier<TabFragmentType>> deeplinkingTabProvider;

  public NewsDeeplinkHandlerFactory_Factory(NewsDeeplinkingModule module,
      Provider<IntentProvider> mainIntentProvider,
      Provider<NewsDeeplinkingStartingFragment> newsDeeplinkingProvider,
      Provider<Supplier<TabFragmentType>> deeplinkingTabProvider) {
    this.module = module;
    this.mainIntentProvider = mainIntentProvider;
    this.newsDeeplinkingProvider = newsDeeplinkingProvider;
    this.deeplinkingTabProvider = deeplinkingTabProvider;
  }

  @Override
  public Object get() {
    // The same main intent instance goes to both the inner and the outer factory, so both build
    // from one source.
    IntentProvider mainIntent = mainIntentProvider.get();
    // All three lookups finish before either factory is constructed, so neither constructor runs
    // until every dependency is in hand.
    NewsDeeplinkingStartingFragment newsDeeplinkingStartingFragment = newsDeeplinkingProvider.get();
    Supplier<TabFragmentType> deeplinkingTab = deeplinkingTabProvider.get();
    // The inner factory receives the tab supplier; the outer one receives the news start fragment.
    return new NewsDeeplinkHandlerFactory(new DeeplinkHandlerFactoryImpl(mainIntent, deeplinkingTab), mainIntent, newsDeeplinkingStartingFragment);
  }
}
