/*
 * Maps a fragment object to its tables injector and keeps only the component for the injector it
 * builds.
 */
package app.di.factory2;

import app.di.AppComponent;

import app.tables.screen.PaperTablesFragment;
import dagger.android.AndroidInjector;

/**
 * Creates a FootballPaperTablesFragmentInjector for a PaperTablesFragment; any other instance type fails
 * the cast.
 */
public final class FootballPaperTablesFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    

    /**
     * provisionHelper is not stored, so passing null, as the tables provider does, has no effect.
     */
    public FootballPaperTablesFragmentInjectorFactory(AppComponent appComponent, ProvisionHelper provisionHelper) { this.appComponent = appComponent; }

    @Override public AndroidInjector create(Object o) {
        PaperTablesFragment fragment = (PaperTablesFragment) o;
        return new FootballPaperTablesFragmentInjector(appComponent, fragment);
    }
}
