/*
 * Fills a PlayerProfileFragment with a new PlayerProfilePresenter, the shared ad fields from
 * ScreenFieldsInjector, a PlayerEventLogger over the analytics mediator, and an args holder
 * wrapping an AgeFormatter. Every other dependency comes from the stored component's providers.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.player.logging.PlayerEventLogger;


import app.datetime.AgeFormatter;
import app.basketball.player.profile.BasketPlayerUtilsHolder;
import app.basketball.player.profile.PlayerProfileFragment;
import app.basketball.player.profile.PlayerProfilePresenter;
import dagger.android.AndroidInjector;

/**
 * Fills a PlayerProfileFragment; the fragment passed to the constructor is ignored and only the
 * target given to inject is used.
 */
public final class BasketPlayerProfileFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BasketPlayerProfileFragmentInjector(AppComponent component, PlayerProfileFragment playerProfileFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException for any other target type, before anything is
        // assigned.
        PlayerProfileFragment playerProfileFragment = (PlayerProfileFragment) target;
        playerProfileFragment.presenter = new PlayerProfilePresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, playerProfileFragment);
        // The logger wraps the mediator from the component, but the logger itself is new for each
        // injection.
        playerProfileFragment.eventLogger2 = new PlayerEventLogger(this.component.analyticsMediatorProvider.get());
        // A new AgeFormatter is built per injection, while the error handler, settings and context
        // come from the component's providers.
        playerProfileFragment.args = new BasketPlayerUtilsHolder(new AgeFormatter(this.component.errorReporterProvider.get(), this.component.appSettingsProvider.get(),
                this.component.contextProvider.get()));
    }
}
