/*
 * Gives a PaperTablesFragment its presenter, loggers, content converter and tables adapter
 * factory. Most of these are built new on each inject; the rest come from component providers. The
 * ad-related base fields are filled by ScreenFieldsInjector, between the presenter and the
 * remaining fields.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.modules.provider.ResponseConverter;
import app.tables.screen.PaperTablesFragment;
import app.tables.screen.TablePresenter;
import app.tables.screen.TeamStatsAdapterFactory;
import app.match.paper.content.MatchInfoConverter;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.settings.di.LocalizedTextFormatter;
import h.n.navigation.adapter.factory.TableGroupDelegate;
import dagger.android.AndroidInjector;

/**
 * Fills the dependencies of a PaperTablesFragment; the constructor's fragment argument is ignored.
 */
public final class FootballPaperTablesFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FootballPaperTablesFragmentInjector(AppComponent appComponent, PaperTablesFragment paperTablesFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        // An argument that is not a PaperTablesFragment throws ClassCastException here, before any
        // field is set.
        PaperTablesFragment paperTablesFragment = (PaperTablesFragment) obj;
        // A new TablePresenter with its own ResponseConverter is made on every inject.
        paperTablesFragment.presenter = new TablePresenter(new ResponseConverter(), this.component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, paperTablesFragment);
        // analytics5 and reporter come from different providers: the match logger and the event
        // tracker.
        paperTablesFragment.analytics5 = this.component.matchLoggerProvider.get();
        paperTablesFragment.matchContentMapper = new MatchInfoConverter();
        // App settings feed LocalizedTextFormatter, which feeds TableGroupFactory; that is wrapped
        // by TableGroupDelegate and then by TeamStatsAdapterFactory.
        paperTablesFragment.tablesFactory = new TeamStatsAdapterFactory(new TableGroupDelegate(
                new TableGroupFactory(new LocalizedTextFormatter(this.component.appSettingsProvider.get()))));
        paperTablesFragment.reporter = this.component.eventTrackerProvider.get();
    }
}
