/*
 * Sets up a TableFragment on each inject call. It creates a fresh presenter, lets the shared
 * helper fill the ads base fields, builds an event tracker over the component's analytics
 * mediator, and builds the group-title listener chain from the app settings binding.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.settings.di.LocalizedTextFormatter;
import basketball.team.table.TableFragment;
import h.n.navigation.adapter.factory.TableGroupDelegate;
import basketball.team.table.TableGroupDelegateHolder;
import basketball.team.table.TablePresenter;
import dagger.android.AndroidInjector;

public final class BasketStandingsMembersInjector implements AndroidInjector<TableFragment> {
    public final AppComponent component;


    private void inject2(TableFragment tableFragment) {
        // The presenter takes no dependencies, so each fragment gets its own independent instance.
        tableFragment.presenter = new TablePresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, tableFragment);
        // A new tracker is created for each injection, but the mediator it wraps comes from the
        // component's provider.
        tableFragment.eventTracker = new TeamTrackerImpl(this.component.analyticsMediatorProvider.get());
        // The listener wraps a new group title delegate in a new TableGroupDelegateHolder for each
        // injection.
        tableFragment.listener = new TableGroupDelegateHolder(new TableGroupDelegate(
                new TableGroupFactory(new LocalizedTextFormatter(this.component.appSettingsProvider.get()))));
    }

    /**
     * Only the component is kept; the fragment passed here is not stored.
     */
    public BasketStandingsMembersInjector(AppComponent appComponent, TableFragment tableFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(TableFragment tableFragment) {
        inject2(tableFragment);
    }
}
