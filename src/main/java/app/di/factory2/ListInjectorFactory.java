/*
 * Builds a MatchWebInjector for a given MatchWebFragment, bound to the AppComponent passed to this
 * factory.
 */
package app.di.factory2;

import app.enet.mapping.MatchWebFragment;
import dagger.android.AndroidInjector;

public final class ListInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    

    public ListInjectorFactory(AppComponent appComponent, ProvisionHelper provisionHelper) { this.appComponent = appComponent; }

    @Override public AndroidInjector create(Object o) {
        // The cast throws ClassCastException if anything other than a MatchWebFragment is passed.
        MatchWebFragment fragment = (MatchWebFragment) o;
        return new MatchWebInjector(appComponent, fragment);
    }
}
