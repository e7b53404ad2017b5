/*
 * Fills the competition top teams fragment on each inject with a presenter, the base ad fields,
 * the competition logger as its tracker, and a content delegate set. The presenter works over an
 * empty-state provider from the context and resources. The delegate set joins a title row built on
 * the component's text formatter, an information item and an MPU ad slot over the ads support
 * value.
 */
package app.di.factory2;

import ads.mpu.adapter.AdsMpuDelegate;
import app.competition.paper.content.ContentDelegates;
import app.competition.paper.content.TopTeamsFragment;
import app.competition.paper.content.TopTeamsPresenter;
import app.di.AppComponent;
import app.feedback.presenter.CompetitionHeaderFactory;
import h.n.i.b2.d.q.d.emptystate.NoCompetitionDataProvider;
import h.n.navigation.adapter.click.InformationItemDelegate;
import title.top.adapter.TitleTopCompetitionDelegate;
import dagger.android.AndroidInjector;

/**
 * Fills the injected fields of the competition page's top teams tab.
 */
public final class TopTeamsFragmentInjector implements AndroidInjector<TopTeamsFragment> {
    public final AppComponent component;

    public TopTeamsFragmentInjector(AppComponent component, TopTeamsFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(TopTeamsFragment instance) {
        // The empty-state card of a competition without data.
        instance.presenter = new TopTeamsPresenter(
                new NoCompetitionDataProvider(this.component.contextProvider.get(), this.component.resourcesProvider.get()));
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, instance);
        instance.tracker = this.component.competitionLoggerProvider.get();
        // The field named arguments holds the delegate set, and a fresh set with fresh delegates
        // is built on every inject.
        instance.arguments = new ContentDelegates(new TitleTopCompetitionDelegate(new CompetitionHeaderFactory(this.component.textFormatterProvider.get())),
                new InformationItemDelegate(), new AdsMpuDelegate(this.component.adsSupportProvider.get()));
    }
}
