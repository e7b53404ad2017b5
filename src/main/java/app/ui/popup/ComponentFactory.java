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
public final class ComponentFactory implements Factory {
    public final Provider<TabOffsetProvider> screenEventsProvider;
    public final Provider<AdvertisingState> screenNavigatorProvider;
    public final Provider<FavoriteReader> tabRegistryProvider;
    public final Provider<PopupFactory> viewModelBuilderProvider;
    public final Provider<TooltipFactory> viewModelMapperProvider;
    public final Provider<AppPreferences> viewStateStoreProvider;

    /**
     * Parameter order is AppPreferences, PopupFactory, FavoriteReader, TooltipFactory,
     * AdvertisingState, TabOffsetProvider. The field names do not follow the types, so match them
     * by position.
     */
    public ComponentFactory(Provider<AppPreferences> valueProvider, Provider<PopupFactory> valueProvider2, Provider<FavoriteReader> valueProvider3, Provider<TooltipFactory> valueProvider4, Provider<AdvertisingState> valueProvider5, Provider<TabOffsetProvider> valueProvider6) {
        this.viewStateStoreProvider = valueProvider;
        this.viewModelBuilderProvider = valueProvider2;
        this.tabRegistryProvider = valueProvider3;
        this.viewModelMapperProvider = valueProvider4;
        this.screenNavigatorProvider = valueProvider5;
        this.screenEventsProvider = valueProvider6;
    }

    @Override
    public Object get() {
        // Arguments are resolved in declaration order each time get() is called, which is the
        // order the TooltipController constructor expects.
        return new TooltipController(this.viewStateStoreProvider.get(), this.viewModelBuilderProvider.get(), this.tabRegistryProvider.get(), this.viewModelMapperProvider.get(), this.screenNavigatorProvider.get(), this.screenEventsProvider.get());
    }
}
