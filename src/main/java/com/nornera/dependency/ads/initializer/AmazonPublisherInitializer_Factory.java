/*
 * Supplies AmazonPublisherInitializer objects through Dagger's Factory interface: the single
 * AppSession provider is stored once, and each get() reads it and constructs a new initializer
 * through newInstance.
 */
package com.nornera.dependency.ads.initializer;

import app.session.AppSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonPublisherInitializer_Factory implements Factory<AmazonPublisherInitializer> {
  private final Provider<AppSession> applicationManagerProvider;

  public AmazonPublisherInitializer_Factory(Provider<AppSession> applicationManagerProvider) {
    this.applicationManagerProvider = applicationManagerProvider;
  }

  public static AmazonPublisherInitializer_Factory create(
      Provider<AppSession> applicationManagerProvider) {
    return new AmazonPublisherInitializer_Factory(applicationManagerProvider);
  }

  /**
   * Static, so a caller that already holds an AppSession can build the initializer without any
   * provider.
   */
  public static AmazonPublisherInitializer newInstance(AppSession applicationManager) {
    return new AmazonPublisherInitializer(applicationManager);
  }

  @Override
  public AmazonPublisherInitializer get() {
    return newInstance(applicationManagerProvider.get());
  }
}
