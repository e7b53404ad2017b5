package app.di.publishers;

import app.tabs.model.TabFragmentType;

import i.b.Factory;

import k.a.g0.b;

import l.a.Provider;

/**
 * Forwards the tab type publisher from its provider, so this binding and that provider yield the
 * same instance.
 */
public final class PublisherProvider implements Factory {
  public final PublishersModule module;

  public final Provider<b<TabFragmentType>> publisherProvider;

  public PublisherProvider(PublishersModule module,
      Provider<b<TabFragmentType>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Object get() {
    b<TabFragmentType> publisher = publisherProvider.get();
    return publisher;
  }
}
