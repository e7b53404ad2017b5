/*
 * Builds the settings list synchronously from the favourite stores and context strings and pushes
 * it to the attached SettingsView; resume rebuilds it each time, and pause has no work because
 * nothing asynchronous is started.
 */
package app.sport.favorite.presenter;

import android.content.Context;

import com.nornera.dependency.ads.R;

import java.util.ArrayList;

import app.api.reactive.ObservablePair;
import app.content.slot.ScoredContentSlot;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.favorite.team.CompositeFavoriteStore;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.notifications.settings2.BettingListener;
import app.ui.matchlist.SettingsView;

/**
 * Presenter of the settings list: betting partner, notification settings and follow counts.
 */
public class SettingsMenuPresenter extends BasePresenter<SettingsView> {
    public final Context context;
    public final CompositeFavoriteStore configProvider;
    public final TeamFavorites settingsStore;
    public final ObservablePair localeProvider;
    /**
     * Optional and mutable; while null, the betting partner row is left out.
     */
    public BettingListener sportSelection;

    public SettingsMenuPresenter(ObservablePair localeProvider,
                                 CompositeFavoriteStore configProvider,
                                 TeamFavorites settingsStore,
                                 BettingListener sportSelection,
                                 Context context) {
        this.localeProvider = localeProvider;
        this.configProvider = configProvider;
        this.settingsStore = settingsStore;
        this.sportSelection = sportSelection;
        this.context = context;
    }

    @Override
    public void resume() {
        if (hasView()) {
            loadItems();
        }
    }

    /**
     * Rows in order: type 2, the betting partner if any, 11, type 1 with the notifications string,
     * 3, 4, 5 with the followed basketball count, and 6 with the total favourites count; eight
     * entries with a selection, seven without.
     */
    public void loadItems() {
        if (hasView()) {
            ArrayList items = new ArrayList<>();

            items.add(new ScoredContentSlot(2));
            BettingListener selection = sportSelection;
            if (selection != null) {
                // The list is raw, so whatever object getBettingPartner returns is added as is,
                // including null.
                items.add(selection.getBettingPartner());
            }
            items.add(new ScoredContentSlot(11));
            items.add(new ScoredContentSlot(1, context.getString(R.string.notifications)));
            items.add(new ScoredContentSlot(3));
            items.add(new ScoredContentSlot(4));
            items.add(new ScoredContentSlot(5, configProvider.countBasketFollowed()));
            items.add(new ScoredContentSlot(6, configProvider.listAllFavorites().size()));
            // The view calls end with hideLoading, so loading is left hidden after items and
            // progress are shown.
            if (hasView()) {
                view.showItems(items);
                view.showProgress();
                view.showLoading();
                view.hideLoading();
            }
        }
    }

    @Override
    public void pause() {}
}
