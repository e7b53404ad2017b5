/*
 * Re-exposes a PublishSubject of TabFragmentType from its injected Provider without wrapping it.
 * Whether tab events flow through one shared subject or through several is therefore decided by
 * that Provider's binding, not here.
 */
package app.di.publishers;

import app.tabs.model.TabFragmentType;

import app.core.di.factory2.publishers.PublishersModule;
import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class PublisherProvider implements Factory {
  public final PublishersModule module;

  public final Provider<PublishSubject<TabFragmentType>> publisherProvider;

  public PublisherProvider(PublishersModule module,
      Provider<PublishSubject<TabFragmentType>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Object get() {
    return publisherProvider.get();
  }
}
