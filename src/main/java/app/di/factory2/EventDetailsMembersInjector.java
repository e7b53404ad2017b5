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
 * Injects BasketFormFragment. Its three ad format slots each get a separate
 * adFormatProvider.get(), so they are distinct instances unless that provider is scoped.
 */
public final class EventDetailsMembersInjector implements AndroidInjector {
	public final AppComponent component;

    public EventDetailsMembersInjector(AppComponent component, BasketFormFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object event) {
        ((BasketFormFragment) event).presenter = new BasketFormPresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(component, (BasketFormFragment) event);
        ((BasketFormFragment) event).tracker = component.matchLoggerProvider.get();
        ((BasketFormFragment) event).matchMapper = new MatchToEventMapper();
        ((BasketFormFragment) event).adapterConfig = new MpuDelegateHolder(new AdsMpuDelegate(new MpuRowFactory()));

        ((BasketFormFragment) event).analyticsHelper = component.eventTrackerProvider.get();
    }
}
