/*
 * Populates a PaperTablesFragment with a presenter that takes no dependencies, the shared ad
 * fields from ScreenFieldsInjector, the match logger, a new MatchToEventMapper, and a listener
 * chain built on the app settings. Because it uses the raw AndroidInjector type, inject takes an
 * Object and casts it.
 */
package app.di.factory2;

import app.basketball.odds.MatchToEventMapper;
import app.di.AppComponent;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.settings.di.LocalizedTextFormatter;

import app.basket.tables.PaperTablesFragment;
import app.basket.tables.PaperTablesPresenter;
import app.basket.tables.TableGroupDelegateHolder;
import h.n.navigation.adapter.factory.TableGroupDelegate;
import dagger.android.AndroidInjector;

/**
 * Fills every injected field of a PaperTablesFragment on each inject call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BasketPaperTablesFragmentInjector implements AndroidInjector {
    // Holds the providers read during inject; the fragment passed to the constructor is dropped.
    public final AppComponent component;

    public BasketPaperTablesFragmentInjector(AppComponent appComponent, PaperTablesFragment paperTablesFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object object) {
        // A target that is not a PaperTablesFragment throws ClassCastException here, before any
        // field is written.
        PaperTablesFragment paperTablesFragment = (PaperTablesFragment) object;
        // The presenter takes no dependencies and is new per fragment.
        paperTablesFragment.presenter = new PaperTablesPresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, paperTablesFragment);
        // The match logger comes from the component provider rather than being built here.
        paperTablesFragment.analytics4 = this.component.matchLoggerProvider.get();
        paperTablesFragment.contentMapper = new MatchToEventMapper();
        // The listener wraps a group title delegate that formats titles with the app settings.
        paperTablesFragment.listener = new TableGroupDelegateHolder(new TableGroupDelegate(
                new TableGroupFactory(new LocalizedTextFormatter(this.component.appSettingsProvider.get()))));
    }
}
