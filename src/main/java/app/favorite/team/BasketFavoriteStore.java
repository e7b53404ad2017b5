/*
 * Declares a store of favourite entries keyed by string ids, with membership checks, counts,
 * positional ordering, per-id and global notification levels, and add and update calls.
 * CompositeFavoriteStore forwards every method here to one injected instance, adding an event and
 * a refresh around some of the writes.
 */
package app.favorite.team;

import app.favourite.attributes.FavoriteNotificationLevel;

import java.util.List;

public interface BasketFavoriteStore {
  boolean isBasketReminder(String teamId);

  boolean isBasketStarred(String id);

  boolean isBasketTracked(String id);

  boolean isBasketSubscribed(String id);

  boolean isBasketEnabled(String id);

  boolean hasBasketFavorite(String id);

  /**
   * When reached through CompositeFavoriteStore, this call is followed by a TEAM event keyed by
   * teamTitle and then a sync refresh.
   */
  boolean updateBasketTeam(String teamId, String teamTitle, String competitionId, String competitionTitle);

  int countBasketTeams();

  boolean isBasketWatched(String id);

  boolean isBasketNotified(String id);

  int countBasketAll();

  /**
   * Takes list positions rather than ids; the composite forwards it without a refresh.
   */
  void swapBasketOrder(int from, int to);

  boolean isBasketFavorite(String id);

  void renameBasketTeam(String id, String name);

  void setBasketLevel(String id, FavoriteNotificationLevel level);

  int basketPosition(String id);

  boolean isBasketSaved(String teamId);

  void setBasketLevels(FavoriteNotificationLevel defaultLevel);

  List<String> listAllBasket();

  boolean hasBasket(String id);

  /**
   * Through CompositeFavoriteStore this emits the same TEAM event keyed by teamTitle and
   * refreshes, as updateBasketTeam does.
   */
  void addBasketFavorite(String teamId, String teamTitle, String competitionId);

  List<String> listBasketTeams(String id);

  int indexOfBasket(String id);

  int countBasketNotified();

  int countBasketFollowed();

  int countBasketFavorites();
}
