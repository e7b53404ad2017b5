/*
 * Injects a CareerFragment from the shared AppComponent. Its presenter, title holder and team
 * navigator are built fresh on each inject call.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.feedback.repository.PlayerTitleFactory;
import app.player.career.coach.CareerFragment;
import app.player.career.coach.CareerPresenter;
import app.player.career.coach.CoachCareerTitleHolder;
import navigation.team.TeamFragmentNavigator;
import player.title.adapter.PlayerTitleDelegate;
import dagger.android.AndroidInjector;

/**
 * Fills the injected fields of the player page's career tab.
 */
public final class CareerFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CareerFragmentInjector(AppComponent component, CareerFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // Any object other than a CareerFragment throws ClassCastException before any field is
        // set.
        CareerFragment fragment = (CareerFragment) o;
        fragment.presenter = new CareerPresenter(component.contextProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, fragment);
        fragment.analytics = component.playerEventListenerProvider.get();
        // The title holder wraps a delegate, which wraps a title factory fed by the shared text
        // formatter.
        fragment.dependencies = new CoachCareerTitleHolder(new PlayerTitleDelegate(new PlayerTitleFactory(component.textFormatterProvider.get())));
        // The navigator's helper comes from HelperFactory, using the component's dispatcherConfig.
        fragment.teamNavigator = new TeamFragmentNavigator(HelperFactory.provideHelper(component.dispatcherConfig));
    }
}
