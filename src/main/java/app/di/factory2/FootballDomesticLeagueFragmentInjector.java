/*
 * Builds the domestic leagues tab's collaborators from the component and assigns them straight
 * onto the fragment's fields. The presenter is created fresh on each injection. The shared ad and
 * screen fields are delegated to ScreenFieldsInjector. The two navigation holders each get a
 * helper from the dispatcher config.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.feedback.repository.PlayerTitleFactory;
import app.player.career.domestic.DomesticLeagueFragment;
import app.player.career.domestic.DomesticLeaguePresenter;
import app.player.career.domestic.DomesticTitleHolder;
import dagger.android.AndroidInjector;
import navigation.holder.FragmentFactoryHolder;
import navigation.team.TeamFragmentNavigator;
import player.title.adapter.PlayerTitleDelegate;

/**
 * Fills the injected fields of the player page's domestic leagues tab.
 */
public final class FootballDomesticLeagueFragmentInjector implements AndroidInjector<DomesticLeagueFragment> {
    public final AppComponent component;

    /**
     * The fragment argument is not stored; inject receives the fragment again.
     */
    public FootballDomesticLeagueFragmentInjector(AppComponent appComponent, DomesticLeagueFragment domesticLeagueFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(DomesticLeagueFragment domesticLeagueFragment) {
        domesticLeagueFragment.presenter = new DomesticLeaguePresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, domesticLeagueFragment);
        domesticLeagueFragment.analytics = this.component.playerEventListenerProvider.get();
        // The text formatter feeds PlayerTitleFactory, which is wrapped by PlayerTitleDelegate and
        // then by DomesticTitleHolder.
        domesticLeagueFragment.presenterFactory = new DomesticTitleHolder(new PlayerTitleDelegate(new PlayerTitleFactory(this.component.textFormatterProvider.get())));
        // This line and the next each call provideHelper separately, so the two holders share a
        // helper only if provideHelper returns the same object.
        domesticLeagueFragment.dependencies = new TeamFragmentNavigator(HelperFactory.provideHelper(this.component.dispatcherConfig));
        domesticLeagueFragment.imageLoader = new FragmentFactoryHolder(HelperFactory.provideHelper(this.component.dispatcherConfig));
    }
}
