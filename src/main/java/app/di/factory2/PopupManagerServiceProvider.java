/*
 * Exposes a TooltipController as a Dagger Factory: each get pulls one from the wrapped provider
 * and returns it unchanged through the static binding method.
 */
package app.di.factory2;

import app.ui.popup.TooltipController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PopupManagerServiceProvider implements Factory<TooltipController> {
    public final BasketModule module;
    public final Provider<TooltipController> popupManagerServiceProvider;

    public PopupManagerServiceProvider(BasketModule module, Provider<TooltipController> popupManagerServiceProvider) {
        this.module = module;
        this.popupManagerServiceProvider = popupManagerServiceProvider;
    }

    @Override
    public TooltipController get() {
        // Nothing is cached here, so any sharing of instances across calls comes only from
        // popupManagerServiceProvider's own scope.
        return providePopupManagerService(module, popupManagerServiceProvider.get());
    }

    /**
     * Returns its argument as is.
     */
    private static TooltipController providePopupManagerService(BasketModule module, TooltipController popupManagerService) {
        return popupManagerService;
    }
}
