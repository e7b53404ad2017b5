/*
 * Populates a PaperFormFragment on each inject from one AppComponent, in this order: presenter,
 * shared ad fields via ScreenFieldsInjector, content source and publisher, mapper, then form
 * listener. The fragment passed to the constructor is not kept.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;

import app.keyevents.delegates.FormListPresenter;
import app.keyevents.delegates.MpuDelegateHolder;
import app.keyevents.delegates.PaperFormFragment;
import ads.mpu.adapter.AdsMpuDelegate;
import dagger.android.AndroidInjector;

/**
 * Injects a PaperFormFragment: the form presenter, the shared ad fields, and an MPU ad listener.
 */
public final class PaperFormFragmentInjector implements AndroidInjector {
   public final AppComponent component;

   public PaperFormFragmentInjector(AppComponent component, PaperFormFragment fragment) {
      this.component = component;
   }

   @Override
   public void inject(Object instance) {
      // Any object that is not a PaperFormFragment throws ClassCastException before a field is
      // assigned.
      PaperFormFragment fragment = (PaperFormFragment) instance;
      fragment.presenter = new FormListPresenter(component.pageListenerProvider.get(), component.matchTabAdsProvider.get());
      ScreenFieldsInjector.injectBaseAdsFragment(component, fragment);
      fragment.contentSource = component.eventTrackerProvider.get();
      fragment.contentPublisher = component.matchLoggerProvider.get();
      fragment.matchContentMapper = new MatchInfoConverter();
      // The listener wraps a new AdsMpuDelegate, which gets a fresh value from adsSupportProvider.
      fragment.formListener = new MpuDelegateHolder(new AdsMpuDelegate(component.adsSupportProvider.get()));
    }
}
