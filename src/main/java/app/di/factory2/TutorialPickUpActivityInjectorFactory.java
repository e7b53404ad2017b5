/*
 * Builds the injector for the tutorial pick-up activity from the stored AppComponent, and the
 * helper passed to the constructor is not kept.
 */
package app.di.factory2;

import app.di.AppComponent;
import com.evtedor.livescores.presentation.views.activities.TutorialPickUpActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class TutorialPickUpActivityInjectorFactory implements AndroidInjector.Factory<TutorialPickUpActivity> {
    public final AppComponent component;

    public TutorialPickUpActivityInjectorFactory(AppComponent app, ProvisionHelper helper) {
        this.component = app;
    }

    @Override
    public AndroidInjector<TutorialPickUpActivity> create(TutorialPickUpActivity screen) {
        // requireNonNull rejects a null activity with a NullPointerException before the injector
        // is constructed.
        return new TutorialPickUpActivityInjector(component, Objects.requireNonNull(screen));
    }
}
