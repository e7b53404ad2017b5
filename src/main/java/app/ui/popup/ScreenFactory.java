package app.ui.popup;

import app.datetime.DisplayMetrics2;
import app.home.main.TabSource;
import app.tabs.model.TabFragmentType;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TooltipPositionHelper on every get() call.
 */
public final class ScreenFactory implements Factory {
    public final Provider<TabSource<TabFragmentType>> itemRepositoryProvider;
    public final Provider<DisplayMetrics2> screenRouterProvider;

    /**
     * The first argument is the tab source and the second the metrics, and get() keeps this order.
     */
    public ScreenFactory(Provider<TabSource<TabFragmentType>> valueProvider, Provider<DisplayMetrics2> valueProvider2) {
        this.itemRepositoryProvider = valueProvider;
        this.screenRouterProvider = valueProvider2;
    }

    @Override
    public Object get() {
        // Both providers are resolved when get() runs, not when the factory is constructed.
        return new TooltipPositionHelper(this.itemRepositoryProvider.get(), this.screenRouterProvider.get());
    }
}
