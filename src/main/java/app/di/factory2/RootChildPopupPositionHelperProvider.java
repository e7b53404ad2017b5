/*
 * Exposes a TooltipPositionHelper as a Dagger Factory: each get takes one from helperProvider and
 * passes it unchanged through the static binding method.
 */
package app.di.factory2;

import app.ui.popup.TooltipPositionHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RootChildPopupPositionHelperProvider implements Factory<TooltipPositionHelper> {
    public final BasketModule module;
    public final Provider<TooltipPositionHelper> helperProvider;

    public RootChildPopupPositionHelperProvider(BasketModule module, Provider<TooltipPositionHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public TooltipPositionHelper get() {
        // No caching happens at this level, so instance sharing across calls depends only on
        // helperProvider's scope.
        return provideRootChildPopupPositionHelper(module, helperProvider.get());
    }

    /**
     * Identity binding: the helper passed in is returned.
     */
    private static TooltipPositionHelper provideRootChildPopupPositionHelper(BasketModule module, TooltipPositionHelper helper) {
        return helper;
    }
}
