/*
 * Injects the profile tab with a new presenter, the shared ad fields, the event listener, and an
 * age formatter built from the error reporter, settings and context.
 */
package app.di.factory2;

import app.datetime.AgeFormatter;
import app.di.AppComponent;
import player.profile.PlayerProfileFragment;
import player.profile.PlayerProfilePresenter;
import player.profile.PlayerUtilsHolder;

/**
 * Fills the injected fields of the player page's profile tab.
 */
public final class FootballPlayerProfileFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public FootballPlayerProfileFragmentInjector(AppComponent component, PlayerProfileFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // The cast comes first, so a wrong type fails before any field is written.
        PlayerProfileFragment instance = (PlayerProfileFragment) o;
        instance.presenter = new PlayerProfilePresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(component, instance);
        instance.playerEventListener = component.playerEventListenerProvider.get();
        // The AgeFormatter is created per injection and reaches the fragment only through
        // PlayerUtilsHolder.
        instance.delegates = new PlayerUtilsHolder(new AgeFormatter(component.errorReporterProvider.get(), component.appSettingsProvider.get(),
                component.contextProvider.get()));
    }
}
