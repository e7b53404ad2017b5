/*
 * Keeps the default match notification level and reports how many of its options are on.
 */
package h.n.i.a2.favorites.api;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;

public interface DefaultMatchNotificationStore {
    void setDefaultLevel(BasketNotificationLevel level);
    BasketNotificationLevel getDefaultLevel();
    int getDefaultLevelFlags();
}
