/*
 * Dagger provider that builds a CommentsTabProvider around a FragmentFactory taken from an
 * injected Provider.
 */
package app.match.form.factory;

import app.matchdetail.nav.FragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that resolves the FragmentFactory dependency on each get() call.
 */
public final class CommentsTabProvider_Factory implements Factory {
   public final Provider<FragmentFactory> fragmentFactoryProvider;

   /**
    * Stores the provider only, so no FragmentFactory is requested until get runs.
    */
   public CommentsTabProvider_Factory(Provider<FragmentFactory> fragmentFactoryProvider) {
      this.fragmentFactoryProvider = fragmentFactoryProvider;
   }

   @Override
   public Object get() {
      // Resolved per call, so each CommentsTabProvider gets whatever instance the provider scope
      // supplies.
      FragmentFactory fragmentFactory = this.fragmentFactoryProvider.get();
      // Each call returns a new CommentsTabProvider.
      return new CommentsTabProvider(fragmentFactory);
   }
}
