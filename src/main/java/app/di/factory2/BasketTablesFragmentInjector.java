/*
 * Fills a TablesFragment with a new presenter, the shared ad fields from ScreenFieldsInjector, an
 * analytics logger and a table group holder. The logger is a CompetitionLoggers over a one-element
 * set holding a CompetitionAnalytics built on the component's analytics mediator.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.di.bindings.b.CompetitionAnalytics;
import app.di.bindings.b.CompetitionLoggers;
import app.match.tabs.table.TableGroupHolder;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.settings.di.LocalizedTextFormatter;
import h.n.navigation.adapter.factory.TableGroupDelegate;
import app.match.tabs.table.TablesFragment;
import app.match.tabs.table.TablesPresenter;
import dagger.android.AndroidInjector;

import java.util.Collections;

/**
 * Injects a TablesFragment; its presenter takes no dependencies.
 */
public final class BasketTablesFragmentInjector implements AndroidInjector<TablesFragment> {
    public final AppComponent component;

    public BasketTablesFragmentInjector(AppComponent component, TablesFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(TablesFragment instance) {
        instance.presenter = new TablesPresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, instance);
        // Collections.singleton yields an immutable set, so this logger is given exactly one
        // CompetitionAnalytics.
        instance.analyticsLogger = new CompetitionLoggers(Collections.singleton(
                new CompetitionAnalytics(this.component.analyticsMediatorProvider.get())));
        // Every inject call builds a new TableGroupHolder around a new group title delegate.
        instance.holder = new TableGroupHolder(new TableGroupDelegate(
                new TableGroupFactory(new LocalizedTextFormatter(this.component.appSettingsProvider.get()))));
    }
}
