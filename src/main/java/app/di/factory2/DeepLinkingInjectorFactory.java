/*
 * Dagger Android factory that turns a DeepLinkingActivity into a DeepLinkingInjector bound to the
 * app component; the subcomponent builder given to the constructor is not kept.
 */
package app.di.factory2;

import app.di.AppComponent;
import com.evtedor.livescores.deeplinking.DeepLinkingActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DeepLinkingInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeepLinkingInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // The cast throws ClassCastException for any other activity type, and the null check stops
        // an injector being built for a null activity.
        DeepLinkingActivity deepLinkingActivity = (DeepLinkingActivity) obj;
        Objects.requireNonNull(deepLinkingActivity);
        return new DeepLinkingInjector(this.component, deepLinkingActivity);
    }
}
