/*
 * Creates a TooltipPopupFactory around a PageListener fetched from the provider on every get call.
 */
package app.ui.popup;

import app.analytics.fanout.PageListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TooltipPopupFactory on every get() call.
 */
public final class TooltipPopupFactory_Factory implements Factory {
    public final Provider<PageListener> pageListenerProvider;

    /**
     * Stores the provider without calling it, so the listener is not needed until get.
     */
    public TooltipPopupFactory_Factory(Provider<PageListener> pageListenerProvider) {
        this.pageListenerProvider = pageListenerProvider;
    }

    @Override
    public Object get() {
        // The PageListener is resolved lazily, once for each factory created.
        return new TooltipPopupFactory(this.pageListenerProvider.get());
    }
}
