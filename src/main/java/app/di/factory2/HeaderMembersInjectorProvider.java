/*
 * Provider that builds a new HeaderMembersInjector on every get call, passing the component's self
 * reference and null as the second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class HeaderMembersInjectorProvider implements Provider<Object> {
    public final AppComponent component;

    public HeaderMembersInjectorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new HeaderMembersInjector(this.component.self, null);
    }
}
