/*
 * Turns the Object handed over by the Android injection framework into a TablesFragment injector
 * bound to the stored component. Anything that is not a TablesFragment throws ClassCastException
 * at the cast.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.tables.presenter.TablesFragment;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates the injector for TablesFragment. The ProvisionHelper argument is accepted but not
 * stored.
 */
public final class SportTablesFragmentInjectorFactory implements AndroidInjector.Factory {
	/**
	 * Component passed on to every injector this factory creates.
	 */
	public final AppComponent component;

    public SportTablesFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object instance) {
        TablesFragment tablesFragment = (TablesFragment) instance;
        // Rejects a null fragment before an injector is built for it.
        Objects.requireNonNull(tablesFragment);
        // Each create call returns a new injector. Injection itself happens only when inject is
        // called on the result.
        return new SportTablesFragmentInjector(this.component, tablesFragment);
    }
}
