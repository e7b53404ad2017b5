package app.match.form.factory;

import app.matchdetail.nav.FragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MatchDetailTabProvider; the FragmentFactory is fetched from the provider on
 * every get().
 */
public final class FormMatchFactory implements Factory {
   public final Provider<FragmentFactory> fragmentFactoryProvider;

   public FormMatchFactory(Provider<FragmentFactory> fragmentFactoryProvider) {
      this.fragmentFactoryProvider = fragmentFactoryProvider;
   }

   @Override
   public Object get() {
      FragmentFactory fragmentFactory = this.fragmentFactoryProvider.get();
      return new MatchDetailTabProvider(fragmentFactory);
   }
}
