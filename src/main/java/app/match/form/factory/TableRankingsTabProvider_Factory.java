/*
 * Dagger provider that builds a TableRankingsTabProvider from one EnetTemplateResolver.
 */
package app.match.form.factory;

import app.enet.mapping.EnetTemplateResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TableRankingsTabProvider; the resolver is fetched from the provider on every
 * get().
 */
public final class TableRankingsTabProvider_Factory implements Factory {
   public final Provider<EnetTemplateResolver> enetTemplateResolverProvider;

   /**
    * Stores the provider without calling it; each get fetches the resolver once and returns a new
    * TableRankingsTabProvider.
    */
   public TableRankingsTabProvider_Factory(Provider<EnetTemplateResolver> enetTemplateResolverProvider) {
      this.enetTemplateResolverProvider = enetTemplateResolverProvider;
   }

   @Override
   public Object get() {
      EnetTemplateResolver enetTemplateResolver = this.enetTemplateResolverProvider.get();
      return new TableRankingsTabProvider(enetTemplateResolver);
   }
}
