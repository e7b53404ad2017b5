/*
 * Declares queries on team and match favourites, such as status checks, counts, positions and a
 * change stream, alongside a few writes: adding and removing matches and setting levels.
 * CompositeFavoriteStore forwards to it and follows addMatch, removeMatch and setTeamLevel with a
 * refresh.
 */
package app.favorite.team;

import app.favourite.attributes.FavoriteNotificationLevel;
import app.entity.EntityKey;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public interface FavoriteReader {
  boolean isTeamWatched(String teamId);

  boolean isBlocked(String teamId);

  boolean isTeamNotified(String teamId);

  void addMatch(String matchId, String firstTeamId, String secondTeamId);

  HashMap<String, String> getTeamNameMap(String teamId);

  boolean isTeamMuted(String teamId);

  List<String> listAllTeams();

  int indexOfTeam(String teamID);

  boolean isMatchFavorite(String matchId);

  boolean isEnabled(String id);

  boolean isTeamStarred(String teamId);

  int countPending();

  boolean hasNotifications(String id);

  boolean isMatchStarred(String matchId);

  boolean isSubscribed(String id);

  /**
   * CompositeFavoriteStore returns this stream unchanged from its own observeFavorites.
   */
  Observable<EntityKey> observeFavorites();

  void setTeamLevel(String teamId, String teamName, FavoriteNotificationLevel level);

  int countMatchesOf(String id);

  int countItems2();

  void removeMatch(String matchId);

  int totalFavorites();

  void setLevels(FavoriteNotificationLevel defaultLevel);
}
