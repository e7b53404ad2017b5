/*
 * Supplies the TooltipPopupFactory binding. get pulls the value from the wrapped provider, checks
 * that both the module and that value are non-null, and returns the value unchanged.
 */
package app.di.factory2;

import app.ui.popup.TooltipPopupFactory;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class DefaultPopupFactoryProvider implements Factory {
    public final BasketModule module;
    public final Provider<TooltipPopupFactory> popupFactoryProvider;

    public DefaultPopupFactoryProvider(BasketModule basketModule, Provider<TooltipPopupFactory> valueProvider) {
        this.module = basketModule;
        this.popupFactoryProvider = valueProvider;
    }

    @Override
    public Object get() {
        BasketModule basketModule = this.module;
        TooltipPopupFactory tooltipPopupFactory = this.popupFactoryProvider.get();
        // The module is only null-checked and none of its methods are called, so the result
        // depends solely on popupFactoryProvider.
        Objects.requireNonNull(basketModule);
        Intrinsics.checkNotNullParameter(tooltipPopupFactory, "defaultPopupFactory");
        return tooltipPopupFactory;
    }
}
