/*
 * Creates the injector for a SettingsWebviewActivity and passes on the component it was built
 * with. The SubcomponentBuilder argument is not kept.
 */
package app.di.factory2;

import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class SettingsWebviewActivitySubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SettingsWebviewActivitySubcomponentFactory(
            AppComponent appComponent,
        SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object activity) {
        // A null activity throws before the cast, and any other type fails with
        // ClassCastException.
        Objects.requireNonNull(activity);
        return new SettingsWebviewActivityInjector(component, (SettingsWebviewActivity) activity);
    }
}
