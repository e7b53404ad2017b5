/*
 * Combines three injected stores behind one object that implements all four of their interfaces,
 * so callers see a single favourites API. Most methods forward straight to reader, writer or
 * basketStore. Some writes also push an EntityKey onto the shared events subject and then call
 * syncer.refresh(), in that order. The convenience methods near the top go through this object's
 * own interface methods rather than the delegates, so they pick up those side effects.
 */
package app.favorite.team;

import app.favourite.attributes.FavoriteNotificationLevel;
import app.favourite.attributes.Refreshable;
import app.entity.EntityKey;
import app.entity.EntityType;
import app.livescores.core.data.favorite.store.FavoriteStore;

import java.util.HashMap;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class CompositeFavoriteStore implements FavoriteReader, FavoriteWriter, BasketFavoriteStore, FavoriteStore {

  /**
   * Its refresh() runs after the add, update, remove and per-id level calls; renames, order swaps
   * and the all-items level setters skip it.
   */
  public final Refreshable syncer;

  public final FavoriteReader reader;

  public final FavoriteWriter writer;

  public final BasketFavoriteStore basketStore;

  /**
   * Receives TEAM keys from updateBasketTeam and addBasketFavorite and MATCH keys from addMatch
   * and removeMatch; observeFavorites does not read this subject but asks reader.
   */
  public final PublishSubject<EntityKey> events;

  /** The competition favourites (the writer), under the name callers use. */
  public final FavoriteWriter competitionStore;

  /**
   * All collaborators arrive ready-made, and competitionStore is set to the same writer instance,
   * so both fields reach one object.
   */
  public CompositeFavoriteStore(Refreshable syncer, FavoriteReader reader, FavoriteWriter writer,
      BasketFavoriteStore basketStore, PublishSubject<EntityKey> events) {
    this.syncer = syncer;
    this.reader = reader;
    this.writer = writer;
    this.basketStore = basketStore;
    this.events = events;
    this.competitionStore = writer;
  }

  /**
   * Runs through updateBasketTeam, so the arguments shift: teamUuid becomes teamId and the
   * caller's teamId fills teamTitle, which means the TEAM event is keyed by the caller's teamId.
   */
  public boolean addTeam(String teamUuid, String teamId, String teamName, String fromPage) {
    return updateBasketTeam(teamUuid, teamId, teamName, fromPage);
  }

  /**
   * Routes through addBasketFavorite with the same one-slot shift, so teamId arrives as teamTitle
   * and keys the TEAM event, followed by a refresh.
   */
  public void removeTeam(String teamUuid, String teamId, String teamName) {
    addBasketFavorite(teamUuid, teamId, teamName);
  }

  /**
   * Uses this object's updateMatch, so syncer.refresh() runs after the writer update; no event is
   * emitted.
   */
  public boolean addCompetition(String competitionUuid, String competitionId, String competitionName, String fromPage) {
    return updateMatch(competitionUuid, competitionId, competitionName, fromPage);
  }

  /**
   * Identical to addCompetition, refresh included.
   */
  public boolean updateFavorite(String competitionUuid, String competitionId, String competitionName, String fromPage) {
    return addCompetition(competitionUuid, competitionId, competitionName, fromPage);
  }

  /**
   * Goes through addMatchFavorite, which refreshes after the writer call but emits no event.
   */
  public void removeCompetition(String competitionUuid, String competitionId, String competitionName) {
    addMatchFavorite(competitionUuid, competitionId, competitionName);
  }

  public boolean isCompetitionFavorite(String competitionId) {
    return writer.isMatchNotified(competitionId);
  }

  /**
   * Both this and getTeamFavoritesIds resolve to basketStore.listAllBasket().
   */
  public List<String> getTeamIds() {
    return listAllBasket();
  }

  public List<String> getTeamFavoritesIds() {
    return listAllBasket();
  }

  public List<String> getCompetitionFavoritesIds() {
    return listAllFavorites();
  }

  /** The favourite ids ad requests send for targeting (FavoriteStore). */
  @Override
  public List<String> favoriteCompetitionIds() {
    // Resolves to writer.listAllFavorites() via getCompetitionFavoritesIds and listAllFavorites.
    return getCompetitionFavoritesIds();
  }

  @Override
  public List<String> favoriteTeamIds() {
    // Resolves to basketStore.listAllBasket() via getTeamFavoritesIds.
    return getTeamFavoritesIds();
  }

  /**
   * Resolves to reader.listAllTeams().
   */
  public List<String> getMatchFavoritesIds() {
    return listAllTeams();
  }

  @Override
  public boolean isBasketSaved(String teamId) {
    return basketStore.isBasketSaved(teamId);
  }

  @Override
  public boolean updateBasketTeam(String teamId, String teamTitle, String competitionId, String competitionTitle) {
    // The result is captured first; the event and refresh then run whether it is true or false,
    // and are skipped only if the store throws.
    final boolean result = basketStore.updateBasketTeam(teamId, teamTitle, competitionId, competitionTitle);
    // The key is built from teamTitle, not teamId.
    final EntityKey key = new EntityKey(teamTitle, EntityType.TEAM);
    events.onNext(key);
    syncer.refresh();
    return result;
  }

  @Override
  public int indexOfTeam(String id) {
    return reader.indexOfTeam(id);
  }

  @Override
  public void renameTeam(String id, String name) {
    writer.renameTeam(id, name);
  }

  @Override
  public int totalFavorites() {
    return reader.totalFavorites();
  }

  @Override
  public void setNotificationLevel(String teamID, FavoriteNotificationLevel notificationLevel) {
    // Refreshes after the writer call, but emits no event.
    writer.setNotificationLevel(teamID, notificationLevel);
    syncer.refresh();
  }

  @Override
  public int countBasketTeams() {
    return basketStore.countBasketTeams();
  }

  @Override
  public boolean isBasketFavorite(String id) {
    return basketStore.isBasketFavorite(id);
  }

  @Override
  public boolean isTeamNotified(String teamId) {
    return reader.isTeamNotified(teamId);
  }

  @Override
  public void setLevels(FavoriteNotificationLevel defaultLevel) {
    // Unlike the per-id level setters, no refresh follows.
    reader.setLevels(defaultLevel);
  }

  @Override
  public int countBasketAll() {
    return basketStore.countBasketAll();
  }

  @Override
  public List<String> listBasketTeams(String id) {
    return basketStore.listBasketTeams(id);
  }

  @Override
  public int countMatches() {
    return writer.countMatches();
  }

  @Override
  public boolean hasMatch(String memberId) {
    return writer.hasMatch(memberId);
  }

  @Override
  public boolean isMatchFavorite(String id) {
    return reader.isSubscribed(id);
  }

  @Override
  public List<String> listAllTeams() {
    return reader.listAllTeams();
  }

  @Override
  public boolean hasBasketFavorite(String id) {
    return basketStore.hasBasketFavorite(id);
  }

  @Override
  public boolean isBasketReminder(String teamId) {
    return basketStore.isBasketReminder(teamId);
  }

  @Override
  public HashMap<String, String> getTeamNameMap(String teamId) {
    return reader.getTeamNameMap(teamId);
  }

  @Override
  public List<String> listAllBasket() {
    return basketStore.listAllBasket();
  }

  @Override
  public int countPending() {
    return reader.countPending();
  }

  @Override
  public void renameBasketTeam(String id, String name) {
    basketStore.renameBasketTeam(id, name);
  }

  @Override
  public boolean isBlocked(String teamId) {
    return reader.isBlocked(teamId);
  }

  @Override
  public Observable<EntityKey> observeFavorites() {
    // This stream comes from reader and is separate from the events subject that this class pushes
    // to.
    return reader.observeFavorites();
  }

  @Override
  public int countItems2() {
    return reader.countItems2();
  }

  @Override
  public void swapBasketOrder(int position, int otherPosition) {
    // Reordering triggers neither an event nor a refresh.
    basketStore.swapBasketOrder(position, otherPosition);
  }

  @Override
  public int indexOfBasket(String id) {
    return basketStore.indexOfBasket(id);
  }

  @Override
  public int countBasketNotified() {
    return basketStore.countBasketNotified();
  }

  @Override
  public void addBasketFavorite(String teamId, String teamTitle, String competitionId) {
    // The event and refresh run only after basketStore returns; if it throws, neither happens.
    basketStore.addBasketFavorite(teamId, teamTitle, competitionId);
    final EntityKey key = new EntityKey(teamTitle, EntityType.TEAM);
    events.onNext(key);
    syncer.refresh();
  }

  @Override
  public int countAll() {
    return writer.countAll();
  }

  @Override
  public void addMatchFavorite(String matchID, String firstTeamId, String secondTeamId) {
    // Refreshes without emitting an event.
    writer.addMatchFavorite(matchID, firstTeamId, secondTeamId);
    syncer.refresh();
  }

  @Override
  public List<String> listAllFavorites() {
    return writer.listAllFavorites();
  }

  @Override
  public int countCommon() {
    return writer.countCommon();
  }

  @Override
  public int countNotifications() {
    return writer.countNotifications();
  }

  @Override
  public List<String> listMatches(String teamId) {
    return writer.listMatches(teamId);
  }

  @Override
  public int countBasketFavorites() {
    return basketStore.countBasketFavorites();
  }

  @Override
  public boolean isTeamFavorite(String teamId) {
    return basketStore.isBasketSubscribed(teamId);
  }

  @Override
  public int countTeamsOf(String matchId) {
    return writer.countTeamsOf(matchId);
  }

  @Override
  public void addMatch(String matchId, String firstTeamId, String secondTeamId) {
    // Delegates to reader, then emits a MATCH event keyed by matchId and refreshes; an exception
    // from reader skips both.
    reader.addMatch(matchId, firstTeamId, secondTeamId);
    final EntityKey key = new EntityKey(matchId, EntityType.MATCH);
    events.onNext(key);
    syncer.refresh();
  }

  @Override
  public boolean isMatchStarred(String matchId) {
    return reader.isMatchStarred(matchId);
  }

  @Override
  public boolean isSubscribed(String id) {
    return reader.isSubscribed(id);
  }

  @Override
  public void setTeamLevel(String teamId, String teamName, FavoriteNotificationLevel level) {
    reader.setTeamLevel(teamId, teamName, level);
    syncer.refresh();
  }

  @Override
  public boolean updateMatch(String matchID, String teamId, String firstTeamTitle, String secondTeamTitle) {
    // Refreshes even when the writer reports false.
    final boolean result = writer.updateMatch(matchID, teamId, firstTeamTitle, secondTeamTitle);
    syncer.refresh();
    return result;
  }

  @Override
  public boolean hasNotifications(String id) {
    return reader.hasNotifications(id);
  }

  @Override
  public boolean isEnabled(String id) {
    return reader.isEnabled(id);
  }

  @Override
  public boolean isMatchNotified(String memberId) {
    return writer.isMatchNotified(memberId);
  }

  @Override
  public void removeMatch(String matchId) {
    // Same pattern as addMatch: reader first, then a MATCH event keyed by matchId, then the
    // refresh.
    reader.removeMatch(matchId);
    final EntityKey key = new EntityKey(matchId, EntityType.MATCH);
    events.onNext(key);
    syncer.refresh();
  }

  @Override
  public boolean isTeamMuted(String teamId) {
    return reader.isTeamMuted(teamId);
  }

  @Override
  public void setBasketLevels(FavoriteNotificationLevel defaultLevel) {
    // Applies to all entries without a refresh, unlike setBasketLevel.
    basketStore.setBasketLevels(defaultLevel);
  }

  @Override
  public int countBasketFollowed() {
    return basketStore.countBasketFollowed();
  }

  @Override
  public void applyNotificationLevels(FavoriteNotificationLevel level) {
    // No refresh follows this all-items update.
    writer.applyNotificationLevels(level);
  }

  @Override
  public boolean isFavorite(String id) {
    return writer.isFavorite(id);
  }

  @Override
  public int countItems() {
    return writer.countItems();
  }

  @Override
  public boolean isBasketNotified(String id) {
    return basketStore.isBasketNotified(id);
  }

  @Override
  public void swapOrder(int position, int otherPosition) {
    writer.swapOrder(position, otherPosition);
  }

  @Override
  public int indexOfFavorite(String id) {
    return writer.indexOfFavorite(id);
  }

  @Override
  public boolean isBasketTracked(String id) {
    return basketStore.isBasketTracked(id);
  }

  @Override
  public boolean isBasketEnabled(String id) {
    return basketStore.isBasketEnabled(id);
  }

  @Override
  public boolean isBasketWatched(String id) {
    return basketStore.isBasketWatched(id);
  }

  @Override
  public boolean isBasketStarred(String id) {
    return basketStore.isBasketStarred(id);
  }

  @Override
  public boolean isBasketSubscribed(String id) {
    return basketStore.isBasketSubscribed(id);
  }

  @Override
  public void setBasketLevel(String id, FavoriteNotificationLevel level) {
    // Refreshes after the per-id change, but emits no event.
    basketStore.setBasketLevel(id, level);
    syncer.refresh();
  }

  @Override
  public int basketPosition(String id) {
    return basketStore.basketPosition(id);
  }

  @Override
  public boolean hasBasket(String id) {
    return basketStore.hasBasket(id);
  }

  @Override
  public boolean isTeamStarred(String teamId) {
    return reader.isTeamStarred(teamId);
  }

  @Override
  public boolean isTeamWatched(String teamId) {
    return reader.isTeamWatched(teamId);
  }

  @Override
  public int countMatchesOf(String id) {
    return reader.countMatchesOf(id);
  }
}
