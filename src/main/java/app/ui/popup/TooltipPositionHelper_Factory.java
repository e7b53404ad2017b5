/*
 * Creates a TooltipPositionHelper from a TabSource of TabFragmentType values and a DisplayMetrics,
 * both fetched from their providers on every get call.
 */
package app.ui.popup;

import app.datetime.DisplayMetrics;
import app.home.main.TabSource;
import app.tabs.model.TabFragmentType;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TooltipPositionHelper on every get() call.
 */
public final class TooltipPositionHelper_Factory implements Factory {
    /**
     * Typed to TabFragmentType, so only tab sources over that type can be bound here.
     */
    public final Provider<TabSource<TabFragmentType>> tabSourceProvider;
    /**
     * Fetched after the tab source in get, because Java evaluates arguments left to right.
     */
    public final Provider<DisplayMetrics> displayMetricsProvider;

    /**
     * The first argument is the tab source and the second the metrics, and get() keeps this order.
     */
    public TooltipPositionHelper_Factory(Provider<TabSource<TabFragmentType>> tabSourceProvider, Provider<DisplayMetrics> displayMetricsProvider) {
        this.tabSourceProvider = tabSourceProvider;
        this.displayMetricsProvider = displayMetricsProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved when get() runs, not when the factory is constructed.
        return new TooltipPositionHelper(this.tabSourceProvider.get(), this.displayMetricsProvider.get());
    }
}
