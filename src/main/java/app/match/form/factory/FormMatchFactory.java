package app.match.form.factory;

import app.matchdetail.nav.FragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MatchDetailTabProvider; the FragmentFactory is fetched from the provider on
 * every get().
 */
public final class FormMatchFactory implements Factory {
   public final Provider<FragmentFactory> provider;

   public FormMatchFactory(Provider<FragmentFactory> provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      FragmentFactory fragmentFactory = this.provider.get();
      return new MatchDetailTabProvider(fragmentFactory);
   }
}
