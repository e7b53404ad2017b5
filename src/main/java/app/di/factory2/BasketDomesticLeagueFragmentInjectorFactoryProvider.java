/*
 * Provider that waits until get() is called to build the injector factory, and reads the
 * component's self reference at that moment.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get call creates a new BasketDomesticLeagueFragmentInjectorFactory bound to the root component.
 */
public class BasketDomesticLeagueFragmentInjectorFactoryProvider implements Provider<Object> {
    /**
     * Kept only to reach self, for the whole life of the provider.
     */
    public final AppComponent component;

    public BasketDomesticLeagueFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new BasketDomesticLeagueFragmentInjectorFactory(this.component.self, null);
    }
}
