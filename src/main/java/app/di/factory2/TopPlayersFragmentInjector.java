/*
 * Fills the competition top players fragment on each inject with a presenter, the base ad fields,
 * the competition logger as its event bus, and a listener. The presenter works over an empty-state
 * provider built from the context and resources. The listener joins three delegates: a title row
 * built on the component's text formatter, an information item and an MPU ad slot.
 */
package app.di.factory2;

import ads.mpu.adapter.AdsMpuDelegate;
import app.di.AppComponent;
import app.feedback.presenter.CompetitionHeaderFactory;
import h.n.i.b2.d.q.d.emptystate.NoCompetitionDataProvider;
import h.n.navigation.adapter.click.InformationItemDelegate;
import title.top.adapter.TitleTopCompetitionDelegate;
import app.competition.paper.header.HeaderDelegates;
import app.competition.paper.header.TopPlayersFragment;
import app.competition.paper.header.TopPlayersPresenter;
import dagger.android.AndroidInjector;

/**
 * Fills the injected fields of the competition page's top players tab.
 */
public final class TopPlayersFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public TopPlayersFragmentInjector(AppComponent component, TopPlayersFragment topPlayersFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        TopPlayersFragment topPlayersFragment = (TopPlayersFragment) target;
        // The empty-state card of a competition without data.
        topPlayersFragment.presenter = new TopPlayersPresenter(
                new NoCompetitionDataProvider(this.component.contextProvider.get(), this.component.resourcesProvider.get()));
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, topPlayersFragment);
        // The field named eventBus receives the competition logger provider's value, and every
        // inject fetches it again.
        topPlayersFragment.eventBus = this.component.competitionLoggerProvider.get();
        topPlayersFragment.listener = new HeaderDelegates(new TitleTopCompetitionDelegate(new CompetitionHeaderFactory(this.component.textFormatterProvider.get())),
                new InformationItemDelegate(), new AdsMpuDelegate(this.component.adsSupportProvider.get()));
    }
}
