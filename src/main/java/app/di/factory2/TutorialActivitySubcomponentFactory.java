/*
 * Creates a TutorialActivityInjector for each activity it is given and shares the component it was
 * built with. The SubcomponentBuilder argument is not kept.
 */
package app.di.factory2;

import app.di.AppComponent;
import com.evtedor.livescores.presentation.views.activities.TutorialActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class TutorialActivitySubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TutorialActivitySubcomponentFactory(
            AppComponent appComponent,
        SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object activity) {
        // A null activity fails here with NullPointerException rather than inside the injector.
        Objects.requireNonNull(activity);
        return new TutorialActivityInjector(component, (TutorialActivity) activity);
    }
}
