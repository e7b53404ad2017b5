/*
 * Supplies AppHarbrsInitializer objects through Dagger's Factory interface: an AppSession provider
 * and a PageAdListener provider are kept from construction, and get() reads both and passes them,
 * in that order, to the constructor.
 */
package com.nornera.dependency.ads.initializer;

import app.session.AppSession;

import app.logging.PageAdListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppHarbrsInitializer_Factory implements Factory<AppHarbrsInitializer> {
  private final Provider<AppSession> applicationManagerProvider;

  private final Provider<PageAdListener> debugLoggerProvider;

  public AppHarbrsInitializer_Factory(Provider<AppSession> applicationManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static AppHarbrsInitializer_Factory create(
      Provider<AppSession> applicationManagerProvider,
      Provider<PageAdListener> debugLoggerProvider) {
    return new AppHarbrsInitializer_Factory(applicationManagerProvider, debugLoggerProvider);
  }

  /**
   * Argument order mirrors the AppHarbrsInitializer constructor, AppSession first; the two types
   * differ, so swapping them would not compile.
   */
  public static AppHarbrsInitializer newInstance(AppSession applicationManager,
      PageAdListener debugLogger) {
    return new AppHarbrsInitializer(applicationManager, debugLogger);
  }

  @Override
  public AppHarbrsInitializer get() {
    // Providers are read anew on each call, so every get() returns a separate initializer.
    return newInstance(applicationManagerProvider.get(), debugLoggerProvider.get());
  }
}
