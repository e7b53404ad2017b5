/*
 * Hands out competition injector factories on demand; nothing is cached here, so every caller gets
 * its own factory.
 */
package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get returns a new CompetitionFragmentInjectorFactory built from component.self.
 */
public class FootballCompetitionFragmentInjectorFactoryProvider implements Provider<Object> {
    /**
     * Kept only so each get call can read its self field.
     */
    public final AppComponent component;

    public FootballCompetitionFragmentInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // The null argument fills the unused module slot.
        return new CompetitionFragmentInjectorFactory(component.self, null);
    }
}
