/*
 * Creates a TooltipController from six collaborators, covering preferences, popup and tooltip
 * creation, favourites, advertising state and tab offsets. The providers are stored by the
 * constructor and all six are fetched anew on each get call, so nothing is cached.
 */
package app.ui.popup;

import app.ads2.AdvertisingState;
import app.favorite.team.FavoriteReader;
import app.settings.AppPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import ui.overlay.TabOffsetProvider;
import ui.overlay.TooltipFactory;
import ui.overlay.popup.PopupFactory;

/**
 * Builds a new TooltipController from six providers on every call.
 */
public final class TooltipController_Factory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters; get uses the
     * constructor's order, so field order has no effect.
     */
    public final Provider<TabOffsetProvider> tabOffsetProviderProvider;
    public final Provider<AdvertisingState> advertisingStateProvider;
    /**
     * Fetched third in get, between the popup factory and the tooltip factory.
     */
    public final Provider<FavoriteReader> favoriteReaderProvider;
    public final Provider<PopupFactory> popupFactoryProvider;
    public final Provider<TooltipFactory> tooltipFactoryProvider;
    /**
     * Fetched first in get, as the first TooltipController argument.
     */
    public final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Parameter order is AppPreferences, PopupFactory, FavoriteReader, TooltipFactory,
     * AdvertisingState, TabOffsetProvider.
     */
    public TooltipController_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<PopupFactory> popupFactoryProvider, Provider<FavoriteReader> favoriteReaderProvider, Provider<TooltipFactory> tooltipFactoryProvider, Provider<AdvertisingState> advertisingStateProvider, Provider<TabOffsetProvider> tabOffsetProviderProvider) {
        // Each assignment matches by name, so the differing field order does not matter here.
        this.appPreferencesProvider = appPreferencesProvider;
        this.popupFactoryProvider = popupFactoryProvider;
        this.favoriteReaderProvider = favoriteReaderProvider;
        this.tooltipFactoryProvider = tooltipFactoryProvider;
        this.advertisingStateProvider = advertisingStateProvider;
        this.tabOffsetProviderProvider = tabOffsetProviderProvider;
    }

    @Override
    public Object get() {
        // Arguments are resolved in declaration order each time get() is called, which is the
        // order the TooltipController constructor expects.
        return new TooltipController(this.appPreferencesProvider.get(), this.popupFactoryProvider.get(), this.favoriteReaderProvider.get(), this.tooltipFactoryProvider.get(), this.advertisingStateProvider.get(), this.tabOffsetProviderProvider.get());
    }
}
