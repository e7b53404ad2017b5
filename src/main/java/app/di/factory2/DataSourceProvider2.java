/*
 * Returns a new DataSourceInjectorFactory on every get call, built from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class DataSourceProvider2 implements Provider<Object> {

    public final AppComponent component;

    public DataSourceProvider2(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new DataSourceInjectorFactory(component.self, null);
    }
}
