/*
 * Dagger members injector for DomesticLeagueFragment. inject first sets the presenter from the
 * component's context, then the shared ad fields through ScreenFieldsInjector, then the analytics
 * tracker, adapter factory and two navigators. Only the context, the analytics mediator and the
 * app settings come from AppComponent providers; everything else is constructed inline.
 */
package app.di.factory2;

import player.title.adapter.PlayerTitleDelegate;
import app.di.AppComponent;
import app.feedback.repository.PlayerTitleFactory;
import app.matchdetail.nav.DefaultFragmentFactory;
import app.player.logging.PlayerEventLogger;
import app.settings.di.LocalizedTextFormatter;
import navigation.holder.FragmentFactoryHolder;
import navigation.team.TeamFragmentNavigator;
import h.n.i.b2.d.n.d.competition.BasketCompetitionAdapterHolder;
import h.n.i.b2.d.n.d.competition.DomesticLeagueFragment;
import h.n.i.b2.d.n.d.competition.DomesticLeaguePresenter;
import dagger.android.AndroidInjector;

/**
 * Injects the basketball player's domestic league screen; the title delegate and both navigators
 * are built anew on each injection.
 */
public final class BasketDomesticLeagueFragmentInjector implements AndroidInjector<DomesticLeagueFragment> {
    public final AppComponent component;

    public BasketDomesticLeagueFragmentInjector(AppComponent component, DomesticLeagueFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(DomesticLeagueFragment screen) {
        // The presenter depends only on the Context supplied by the component, resolved per
        // injection.
        screen.presenter = new DomesticLeaguePresenter(component.contextProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, screen);
        // The mediator is resolved per injection and wrapped in a new PlayerEventLogger.
        screen.analyticsTracker = new PlayerEventLogger(component.analyticsMediatorProvider.get());
        // The adapter holder wraps a new title delegate per injection.
        screen.adapterFactory = new BasketCompetitionAdapterHolder(new PlayerTitleDelegate(
                new PlayerTitleFactory(new LocalizedTextFormatter(component.appSettingsProvider.get()))));
        screen.teamNavigator = new TeamFragmentNavigator(new DefaultFragmentFactory());
        // The navigator is built each time, not shared.
        screen.competitionNavigator = new FragmentFactoryHolder(new DefaultFragmentFactory());
    }
}
