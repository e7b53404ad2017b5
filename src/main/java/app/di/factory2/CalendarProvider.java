/*
 * Returns a new CalendarInjectorFactory on every get call, built from the component's self
 * reference and a null second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class CalendarProvider implements Provider<Object> {

    public final AppComponent component;

    public CalendarProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CalendarInjectorFactory(component.self, null);
    }
}
