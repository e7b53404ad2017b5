/*
 * Injects the competition form tables tab with a new presenter, the shared ad fields, competition
 * and event loggers, and an adapter factory built from the app settings.
 */
package app.di.factory2;

import app.competition.formtables.AdapterFactory;
import app.competition.formtables.FormTablesFragment;
import app.competition.formtables.FormTablesPresenter;
import app.di.AppComponent;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.settings.di.LocalizedTextFormatter;
import h.n.navigation.adapter.factory.TableGroupDelegate;

/**
 * Fills the injected fields of the competition page's form tables tab.
 */
public final class FormTablesFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public FormTablesFragmentInjector(AppComponent component, FormTablesFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // The cast comes first, so a wrong type fails before any field is written.
        FormTablesFragment instance = (FormTablesFragment) o;
        instance.presenter = new FormTablesPresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(component, instance);
        instance.competitionAnalyticsLogger = component.competitionLoggerProvider.get();
        // Settings feed LocalizedTextFormatter, then TableGroupFactory, wrapped by
        // TableGroupDelegate and then AdapterFactory; the paper tables fragment's factory uses the
        // same chain.
        instance.adapterFactory = new AdapterFactory(new TableGroupDelegate(
                new TableGroupFactory(new LocalizedTextFormatter(component.appSettingsProvider.get()))));
        instance.eventsAnalyticsLogger = component.eventTrackerProvider.get();
    }
}
