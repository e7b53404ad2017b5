/*
 * Dagger provider that builds a MatchStatsTabProvider around one EnetTemplateResolver.
 */
package app.match.form.factory;

import app.enet.mapping.EnetTemplateResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MatchStatsTabProvider; the resolver is fetched from the provider on every
 * get().
 */
public final class MatchStatsTabProvider_Factory implements Factory {
   /**
    * Read only inside get.
    */
   public final Provider<EnetTemplateResolver> enetTemplateResolverProvider;

   /**
    * Stores the provider unresolved; the resolver is fetched once per get, and each call returns a
    * new MatchStatsTabProvider.
    */
   public MatchStatsTabProvider_Factory(Provider<EnetTemplateResolver> enetTemplateResolverProvider) {
      this.enetTemplateResolverProvider = enetTemplateResolverProvider;
   }

   @Override
   public Object get() {
      EnetTemplateResolver enetTemplateResolver = this.enetTemplateResolverProvider.get();
      return new MatchStatsTabProvider(enetTemplateResolver);
   }
}
