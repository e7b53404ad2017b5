package app.di.factory2;

import app.di.AppComponent;
import javax.inject.Provider;

/**
 * Each get returns a new MatchStatsInjectorFactory built from component.self.
 */
public class HeaderViewModelProvider implements Provider<Object> {
    public final AppComponent component;

    public HeaderViewModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // The null argument fills the unused module slot.
        return new MatchStatsInjectorFactory(component.self, null);
    }
}
