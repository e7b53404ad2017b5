/*
 * Provider that hands out a new WonderPushServiceSubcomponentBuilder on each get, created from the
 * component's self reference and a null second argument, so callers never share a builder.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

public class WonderPushServiceSubcomponentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public WonderPushServiceSubcomponentBuilderProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new WonderPushServiceSubcomponentBuilder(this.component.self, null);
    }
}
