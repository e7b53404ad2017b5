/*
 * Dagger provider that builds a MatchDetailTabProvider from a FragmentFactory supplied by an
 * injected Provider.
 */
package app.match.form.factory;

import app.matchdetail.nav.FragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MatchDetailTabProvider; the FragmentFactory is fetched from the provider on
 * every get().
 */
public final class MatchDetailTabProvider_Factory implements Factory {
   public final Provider<FragmentFactory> fragmentFactoryProvider;

   /**
    * Only stores the provider; the FragmentFactory is requested inside get, and each call returns
    * a new MatchDetailTabProvider.
    */
   public MatchDetailTabProvider_Factory(Provider<FragmentFactory> fragmentFactoryProvider) {
      this.fragmentFactoryProvider = fragmentFactoryProvider;
   }

   @Override
   public Object get() {
      FragmentFactory fragmentFactory = this.fragmentFactoryProvider.get();
      return new MatchDetailTabProvider(fragmentFactory);
   }
}
