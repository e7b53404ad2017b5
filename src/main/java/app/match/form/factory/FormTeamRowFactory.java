package app.match.form.factory;

import app.enet.mapping.EnetTemplateResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TableRankingsTabProvider; the resolver is fetched from the provider on every
 * get().
 */
public final class FormTeamRowFactory implements Factory {
   public final Provider<EnetTemplateResolver> provider;

   public FormTeamRowFactory(Provider<EnetTemplateResolver> provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      EnetTemplateResolver commonEnetCreator = this.provider.get();
      return new TableRankingsTabProvider(commonEnetCreator);
   }
}
