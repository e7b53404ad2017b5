/*
 * Dagger Android factory that creates a new BasketStandingsMembersInjector for each TableFragment,
 * passing the shared AppComponent along.
 */
package app.di.factory2;

import app.di.AppComponent;
import basketball.team.table.TableFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BasketStandingsChildFactory implements AndroidInjector.Factory<TableFragment> {
    public final AppComponent component;


    public BasketStandingsChildFactory(AppComponent appComponent, ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<TableFragment> create(TableFragment tableFragment) {
        // A null fragment stops creation here before any injector exists.
        Objects.requireNonNull(tableFragment);
        return new BasketStandingsMembersInjector(this.component, tableFragment);
    }
}
