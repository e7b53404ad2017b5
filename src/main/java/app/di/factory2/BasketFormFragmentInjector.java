/*
 * Raw AndroidInjector for BasketFormFragment: inject casts its argument again on every assignment,
 * so an object of another type throws ClassCastException at the first field write. Fields are set
 * in order: the presenter, the shared ad fields, the tracker, the mapper, the adapter config and
 * the analytics helper.
 */
package app.di.factory2;

import ads.mpu.adapter.AdsMpuDelegate;
import app.match.basket.delegates.BasketFormFragment;
import app.match.basket.delegates.BasketFormPresenter;
import app.match.basket.delegates.MpuDelegateHolder;

import app.basketball.odds.MatchToEventMapper;
import app.di.AppComponent;
import app.feedback.factory.MpuRowFactory;

import dagger.android.AndroidInjector;

/**
 * Injects BasketFormFragment. Its presenter, match mapper and MPU delegate holder are new on each
 * injection.
 */
public final class BasketFormFragmentInjector implements AndroidInjector {
	public final AppComponent component;

    public BasketFormFragmentInjector(AppComponent component, BasketFormFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        ((BasketFormFragment) instance).presenter = new BasketFormPresenter();
        // Runs between the presenter and the tracker; the tracker and analytics helper come from
        // component providers, and the rest is built new.
        ScreenFieldsInjector.injectBaseAdsFragment(component, (BasketFormFragment) instance);
        ((BasketFormFragment) instance).tracker = component.matchLoggerProvider.get();
        ((BasketFormFragment) instance).matchMapper = new MatchToEventMapper();
        ((BasketFormFragment) instance).adapterConfig = new MpuDelegateHolder(new AdsMpuDelegate(new MpuRowFactory()));

        ((BasketFormFragment) instance).analyticsHelper = component.eventTrackerProvider.get();
    }
}
