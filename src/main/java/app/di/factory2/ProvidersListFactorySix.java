/*
 * Provider that creates a new PartnerPresenterInjectorFactory on each get() call, passing the
 * component's self reference and null as the second argument.
 */
package app.di.factory2;

import javax.inject.Provider;

public class ProvidersListFactorySix implements Provider<Object> {
    public final AppComponent component;
    @Override
    public Object get() {
        return new PartnerPresenterInjectorFactory(component.self, null);
    }

    public ProvidersListFactorySix(AppComponent appComponent) {
        this.component = appComponent;
    }
}
