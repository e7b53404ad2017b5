package app.match.form.factory;

import app.enet.mapping.EnetTemplateResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EnetMatchTabProvider; the resolver is fetched from the provider on every
 * get() call.
 */
public final class PaperFormFactory implements Factory {
   public final Provider<EnetTemplateResolver> provider;

   public PaperFormFactory(Provider<EnetTemplateResolver> provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      EnetTemplateResolver commonEnetCreator = this.provider.get();
      return new EnetMatchTabProvider(commonEnetCreator);
   }
}
