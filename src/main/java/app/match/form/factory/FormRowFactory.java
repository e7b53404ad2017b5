package app.match.form.factory;

import app.enet.mapping.EnetTemplateResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HeadToHeadTabProvider; the resolver is fetched from the provider on every
 * get().
 */
public final class FormRowFactory implements Factory {
   public final Provider<EnetTemplateResolver> provider;

   public FormRowFactory(Provider<EnetTemplateResolver> provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      EnetTemplateResolver commonEnetCreator = this.provider.get();
      return new HeadToHeadTabProvider(commonEnetCreator);
   }
}
