package app.di.factories;

import app.competition.fragments.VbzNewsFragmentFactory;

import dagger.internal.Factory;

/**
 * Returns a new news fragment factory on every call; the module is kept but never read.
 */
public final class NewInstanceProvider implements Factory {
  public final IntegrationModule module;

  public NewInstanceProvider(IntegrationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new VbzNewsFragmentFactory();
  }
}
