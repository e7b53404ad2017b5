/*
 * Declares match and competition favourite operations: membership and notification checks, counts,
 * ordering, renaming and level updates. CompositeFavoriteStore forwards to it, refreshing after
 * updateMatch, addMatchFavorite and setNotificationLevel.
 */
package app.favorite.team;

import app.favourite.attributes.FavoriteNotificationLevel;

import java.util.List;

public interface FavoriteWriter {
  boolean hasMatch(String memberId);

  boolean isMatchNotified(String memberId);

  List<String> listMatches(String teamId);

  int countTeamsOf(String teamId);

  void applyNotificationLevels(FavoriteNotificationLevel level);

  boolean isFavorite(String id);

  int countItems();

  int indexOfFavorite(String id);

  /**
   * CompositeFavoriteStore also reaches this from addCompetition and updateFavorite, returning the
   * result after a refresh.
   */
  boolean updateMatch(String matchID, String teamId, String firstTeamTitle, String secondTeamTitle);

  int countCommon();

  void swapOrder(int from, int to);

  void addMatchFavorite(String matchID, String firstTeamId, String secondTeamId);

  int countMatches();

  List<String> listAllFavorites();

  boolean isTeamFavorite(String teamId);

  void setNotificationLevel(String teamID, FavoriteNotificationLevel notificationLevel);

  void renameTeam(String id, String name);

  int countNotifications();

  int countAll();
}
