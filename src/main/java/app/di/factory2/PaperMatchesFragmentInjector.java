/*
 * Fills a PaperMatchesFragment from one AppComponent each time inject runs; the constructor keeps
 * only the component.
 */
package app.di.factory2;

import app.di.AppComponent;
import competition.matches.paper.PaperMatchesFragment;
import competition.matches.paper.PaperMatchesPresenter;
import dagger.android.AndroidInjector;

/**
 * Injects a PaperMatchesFragment: builds its presenter, then the shared ad and analytics fields.
 */
public final class PaperMatchesFragmentInjector implements AndroidInjector {
   public final AppComponent component;

   public PaperMatchesFragmentInjector(AppComponent component, PaperMatchesFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      // Any object that is not a PaperMatchesFragment throws ClassCastException before a field is
      // set.
      PaperMatchesFragment fragment = (PaperMatchesFragment) instance;
      // The presenter takes four fresh provider values in this order: contextProvider,
      // compositeFavoriteStoreProvider, pageListenerProvider, appSettingsProvider.
      fragment.presenter = new PaperMatchesPresenter(this.component.contextProvider.get(), this.component.compositeFavoriteStoreProvider.get(),
              this.component.pageListenerProvider.get(), this.component.appSettingsProvider.get());
      // Because this runs after the presenter is set, the presenter is already assigned when
      // ScreenFieldsInjector receives the fragment.
      ScreenFieldsInjector.injectBaseAdsFragment(this.component, fragment);
      fragment.favouriteManager = this.component.competitionLoggerProvider.get();
      fragment.matchCardHelper = this.component.eventTrackerProvider.get();
   }
}
