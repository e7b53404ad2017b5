/*
 * Builds a MainActivityInjector for a MainActivity, passing the AppComponent together with a new
 * ActivityRegistry.
 */
package app.di.factory2;

import app.di.AppComponent;
import com.evtedor.livescores.MainActivity;

import dagger.android.AndroidInjector;

public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    

    public MainActivityInjectorFactory(AppComponent appComponent, ProvisionHelper provisionHelper) { this.appComponent = appComponent; }

    @Override public AndroidInjector create(Object o) {
        MainActivity activity = (MainActivity) o;
        // Each call creates its own ActivityRegistry, so no two injectors share one; the final
        // argument is always null.
        return new MainActivityInjector(appComponent, new ActivityRegistry(), activity, null);
    }
}
