/*
 * Builds the notification menu rows for sportType synchronously and pushes them to the attached
 * ScheduleView. The counts come from menuProvider's reader, basketStore and writer, or from the
 * two default notification stores, and resume rebuilds the list each time.
 */
package app.sport.favorite.presenter;

import java.util.ArrayList;

import app.config3.ConfigHolder;
import app.content.slot.ScoredContentSlot;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.explore.detail.di.RegionChecker;
import app.favorite.team.CompositeFavoriteStore;
import h.n.i.a2.favorites.api.DefaultMatchNotificationStore;
import h.n.i.a2.favorites.api.DefaultTeamNotificationStore;
import app.locale.LocaleProvider;
import app.basket.notifications.ui.NotificationsFragment.SportFilter;
import app.ui.matchlist.ScheduleView;

/**
 * Presenter of the notification menu items for the selected sport.
 */
public class SportsMenuPresenter extends BasePresenter<ScheduleView> {

    /**
     * The sport whose menu items are shown
     */
    public SportFilter sportType = SportFilter.FOOTBALL;
    /**
     * Its reader, basketStore and writer supply the counts for the ordinal 0 rows.
     */
    public final CompositeFavoriteStore menuProvider;
    public final DefaultMatchNotificationStore standingsProvider;
    public final DefaultTeamNotificationStore tabProvider;
    public final LocaleProvider settingsStore;
    public final ConfigHolder configStore;
    /**
     * Its isVideoCompatible result picks between two count sources for each ordinal 0 row.
     */
    public RegionChecker sportFilter;

    public SportsMenuPresenter(ConfigHolder configStore, LocaleProvider settingsStore,
                               CompositeFavoriteStore menuProvider,
                               DefaultMatchNotificationStore standingsProvider,
                               DefaultTeamNotificationStore tabProvider,
                               RegionChecker sportFilter) {
        this.sportFilter = sportFilter;
        this.settingsStore = settingsStore;
        this.configStore = configStore;
        this.menuProvider = menuProvider;
        this.standingsProvider = standingsProvider;
        this.tabProvider = tabProvider;
    }

    @Override
    public void resume() {
        if (hasView()) {
            loadItems();
        }
    }

    /**
     * The list always starts with a type 7 and ends with a type 6 slot; ordinal 0 adds three rows,
     * ordinal 1 two, any other ordinal none, giving five, four or two entries.
     */
    public void loadItems() {
        if (hasView()) {
            ArrayList items = new ArrayList<>();

            items.add(new ScoredContentSlot(7));
            int ordinal = sportType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // Both rows pass the stores' default level flags with the constant 3.
                    items.add(new ScoredContentSlot(4, standingsProvider.getDefaultLevelFlags(), 3));
                    items.add(new ScoredContentSlot(5, tabProvider.getTeamDefaultLevelFlags(), 3));
                }
            } else {
                // isVideoCompatible is called separately for each row, and here it picks
                // countItems2 with 9 or totalFavorites with 8.
                if (sportFilter.isVideoCompatible()) {
                    items.add(new ScoredContentSlot(1, menuProvider.reader.countItems2(), 9));
                } else {
                    items.add(new ScoredContentSlot(1, menuProvider.reader.totalFavorites(), 8));
                }
                // Here the pair is countBasketFavorites with countBasketAll, or
                // countBasketNotified with countBasketTeams.
                if (sportFilter.isVideoCompatible()) {
                    items.add(new ScoredContentSlot(2, menuProvider.basketStore.countBasketFavorites(), menuProvider.basketStore.countBasketAll()));
                } else {
                    items.add(new ScoredContentSlot(2, menuProvider.basketStore.countBasketNotified(), menuProvider.basketStore.countBasketTeams()));
                }
                // Here writer.countAll with 2, or countNotifications with 1.
                if (sportFilter.isVideoCompatible()) {
                    items.add(new ScoredContentSlot(3, menuProvider.writer.countAll(), 2));
                } else {
                    items.add(new ScoredContentSlot(3, menuProvider.writer.countNotifications(), 1));
                }
            }
            items.add(new ScoredContentSlot(6));

            // View calls end in hideLoading, so loading is left hidden.
            if (hasView()) {
                view.showItems(items);
                view.showRefreshing();
                view.showLoading();
                view.hideLoading();
            }
        }
    }

    @Override
    public void pause() {}
}
