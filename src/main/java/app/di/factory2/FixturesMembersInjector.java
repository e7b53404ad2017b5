package app.di.factory2;

import app.tutorial.competition.TeamFragment;
import app.tutorial.competition.TeamPresenterImpl;
import app.content.request.TeamContentRequest;
import app.content.request.TeamListContentRequest;

import dagger.android.AndroidInjector;

/**
 * Injects TeamFragment. Each content request gets its own apiClient() result.
 */
public final class FixturesMembersInjector implements AndroidInjector {
	public final AppComponent component;

    public FixturesMembersInjector(AppComponent component, TeamFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object event) {
        ((TeamFragment) event).carouselSource = component.createCarouselSource();
        ((TeamFragment) event).presenter = new TeamPresenterImpl(component.clockProvider2.get(), component.newsProvider2.get(), new TeamListContentRequest(component.apiClient()), new TeamContentRequest(component.apiClient()), component.schedulerProvider2.get(), component.appSettingsProvider.get());
        ((TeamFragment) event).eventBus = component.adsRequestProvider.get();
    }
}
