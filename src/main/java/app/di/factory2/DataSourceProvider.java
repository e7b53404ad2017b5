/*
 * Each get call returns a new TableMembersInjector, built from the component's self reference with
 * null as its second argument.
 */
package app.di.factory2;

public class DataSourceProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public DataSourceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TableMembersInjector(component.self, null);
    }
}
