/*
 * Stores favourite matches in a preference store as JSON maps from match id to a date string. One
 * map lives under Favorite_Match for all favourites, and one more per notification kind: goals,
 * halftime, kickoff, lineups, penalties, red card, reminder, result and highlights. Nine boolean
 * default keys decide which kind maps a newly added match joins. Every change reads a map through
 * readMap, edits that copy and writes the whole map back with saveMap, one key at a time. Query
 * methods test only whether the id is a key, and the dates are carried along. A caller-supplied
 * PublishSubject is exposed as an Observable of entity keys.
 */
package app.favorite.team

import app.analytics.fanout.PageListener
import app.datetime.InputUtils
import app.entity.EntityKey
import app.favourite.attributes.FavoriteNotificationLevel
import app.preferences.PreferenceStore
import app.storage.PreferenceReader
import app.storage.Serializer

/**
 * The PublishSubject is held only to be returned from observeFavorites. Each map key is serialized
 * as a StoredMatches wrapper, so the reader and writer must agree on that shape.
 */
internal class MatchFavorites(private val dataStorage: PreferenceStore, private val jsonReader: PreferenceReader, private val jsonWriter: Serializer, private val analyticsLogger: PageListener, private val eventPublishSubject: io.reactivex.subjects.PublishSubject<EntityKey>) : FavoriteReader {

    override fun setLevels(notificationLevel: FavoriteNotificationLevel) {

        val values = mutableMapOf<String, Boolean>()

        values["Match_Default_Goals_Favorite"] = notificationLevel.goals
        values["Match_Default_Halftime_Favorite"] = notificationLevel.halftime
        values["Match_Default_Kickoff_Favorite"] = notificationLevel.kickoff
        values["Match_Default_Lineups_Favorite"] = notificationLevel.lineups
        values["Match_Default_Penalties_Favorite"] = notificationLevel.penalties
        values["Match_Default_Redcard_Favorite"] = notificationLevel.redCard
        values["Match_Default_Reminder_Favorite"] = notificationLevel.reminder
        values["Match_Default_Result_Favorite"] = notificationLevel.result
        values["Match_Default_Highlights_Favorite"] = notificationLevel.highlights

        // All nine defaults are written in one putAll call.
        dataStorage.putAll(values)
    }

    override fun setTeamLevel(id: String, date: String, notificationLevel: FavoriteNotificationLevel) {

        // The match is recorded in Favorite_Match first, with its date replacing any earlier date.
        // Each kind map is then updated from the matching level flag.
        val teams = readMap("Favorite_Match")

        teams[id] = date

        saveMap("Favorite_Match", teams)

        updateMatchKind(notificationLevel.goals, "Match_Goals_Favorite", id, date)
        updateMatchKind(notificationLevel.halftime, "Match_Halftime_Favorite", id, date)
        updateMatchKind(notificationLevel.kickoff, "Match_Kickoff_Favorite", id, date)
        updateMatchKind(notificationLevel.lineups, "Match_Lineups_Favorite", id, date)
        updateMatchKind(notificationLevel.penalties, "Match_Penalties_Favorite", id, date)
        updateMatchKind(notificationLevel.redCard, "Match_Redcard_Favorite", id, date)
        updateMatchKind(notificationLevel.reminder, "Match_Reminder_Favorite", id, date)
        updateMatchKind(notificationLevel.result, "Match_Result_Favorite", id, date)
        updateMatchKind(notificationLevel.highlights, "Match_Highlights_Favorite", id, date)
    }

    override fun isTeamMuted(matchId: String): Boolean {

        // True when the match id is a key in the lineups map. The stored date is ignored.
        return containsMatch("Match_Lineups_Favorite", matchId)
    }

    override fun totalFavorites(): Int {

        // Counts enabled defaults among the eight non-highlight kinds. With nothing stored, every
        // default reads as true, so the result is 8.
        return defaultMatchKeys.count { isTeamWatched(it) }
    }

    override fun isMatchStarred(matchId: String): Boolean {

        return containsMatch("Match_Kickoff_Favorite", matchId)
    }

    override fun isTeamStarred(matchId: String): Boolean {

        return containsMatch("Match_Goals_Favorite", matchId)
    }

    override fun hasNotifications(matchId: String): Boolean {

        return containsMatch("Match_Halftime_Favorite", matchId)
    }

    override fun countMatchesOf(matchId: String): Int {

        // Counts the kind maps holding the match, from 0 to 9 with highlights included.
        // indexOfTeam counts the same maps without highlights, from 0 to 8.
        return matchKeysWithHighlights.count { containsMatch(it, matchId) }
    }

    override fun isEnabled(matchId: String): Boolean {

        return containsMatch("Match_Reminder_Favorite", matchId)
    }

    override fun indexOfTeam(matchId: String): Int {

        return matchKeys.count { containsMatch(it, matchId) }
    }

    override fun countPending(): Int {

        // Returns the number of entries in the general favourite map, so each match counts once
        // however many kinds it has.
        return readMap("Favorite_Match").size
    }

    // Unset default notification settings count as enabled.
    override fun isTeamWatched(key: String): Boolean {

        // For example, if Match_Default_Kickoff_Favorite was never written, the lookup gives null
        // and the result is true. A stored false gives false.
        return when (key) {

            "Match_Default_Goals_Favorite",
            "Match_Default_Halftime_Favorite",
            "Match_Default_Kickoff_Favorite",
            "Match_Default_Lineups_Favorite",
            "Match_Default_Penalties_Favorite",
            "Match_Default_Redcard_Favorite",
            "Match_Default_Reminder_Favorite",
            "Match_Default_Result_Favorite",
            "Match_Default_Highlights_Favorite" -> dataStorage.getBoolean(key) ?: true
            else -> false
        }
    }

    override fun isTeamNotified(matchId: String): Boolean {

        return containsMatch("Match_Penalties_Favorite", matchId)
    }

    override fun isMatchFavorite(matchId: String): Boolean {

        return containsMatch("Match_Highlights_Favorite", matchId)
    }

    override fun countItems2(): Int {

        // Same as totalFavorites plus the highlights default, giving 0 to 9.
        return defaultMatchKeysWithHighlights.count { isTeamWatched(it) }
    }

    override fun isBlocked(matchId: String): Boolean {

        return containsMatch("Match_Redcard_Favorite", matchId)
    }

    override fun observeFavorites(): io.reactivex.Observable<EntityKey> {

        // Returns the subject itself, so subscribers receive only items published after they
        // subscribe, with no replay.
        return eventPublishSubject
    }

    override fun listAllTeams(): List<String> {

        val matches = mutableListOf<String>()

        // A missing key returns an empty list. The value is parsed only when
        // InputUtils.isNotEmptyString accepts it, and a null parse result also leaves the list
        // empty.
        val value = dataStorage.getString("Favorite_Match") ?: return matches

        if (InputUtils.isNotEmptyString(value)) {

            // Only the map keys, the match ids, are collected. Their order follows HashMap
            // iteration, not insertion order.
            jsonReader.read(value, StoredMatches::class.java)?.toMap()?.forEach { (matchUuid, _) ->

                matches.add(matchUuid)
            }
        }

        return matches
    }

    private fun containsMatch(key: String, matchUuid: String): Boolean {

        // Tests key presence only. An unset or unparseable key therefore reports false for every
        // id.
        return readMap(key).containsKey(matchUuid)
    }

    private fun readMap(key: String?): HashMap<String, String> {

        val map = HashMap<String, String>()

        // A null key returns an empty map without reading the store.
        if (key == null) {

            return map
        }

        val value = dataStorage.getString(key) ?: return map

        // toMap builds a new HashMap, so callers can edit the result, and nothing is stored until
        // saveMap runs.
        return jsonReader.read(value, StoredMatches::class.java)?.toMap() ?: map
    }

    private fun saveMap(key: String, favoritesMap: MutableMap<String, String>) {

        val favoriteWrapper = StoredMatches()
        val matches = HashMap<String, String>()

        // Copies into a fresh HashMap, so the wrapper does not share the caller's map.
        favoritesMap.forEach {

            matches[it.key] = it.value
        }

        favoriteWrapper.entries = matches

        val value = jsonWriter.serialize(favoriteWrapper)

        // Replaces the whole JSON value under the key.
        dataStorage.putAll(null, mapOf(key to value))
    }

    /**
     * Serialization wrapper. Being inner, each instance holds a reference to the enclosing
     * MatchFavorites.
     */
    inner class StoredMatches {

        var entries: HashMap<String, String>? = null

        fun toMap(): HashMap<String, String> {

            val matchList = HashMap<String, String>()
            // Null entries, as in a parsed object without that field, give an empty map.
            val entries = this.entries ?: return matchList

            entries.forEach {

                matchList[it.key] = it.value
            }

            return matchList
        }
    }

    override fun addMatch(id: String, date: String, fromPage: String) {

        val updatedMap = readMap("Favorite_Match")

        updatedMap[id] = date

        saveMap("Favorite_Match", updatedMap)

        // Each kind takes its flag from the stored default. On a store with no defaults written,
        // all nine are true, so the match joins every kind map with its date.
        updateMatchKind(isTeamWatched("Match_Default_Goals_Favorite"), "Match_Goals_Favorite", id, date)
        updateMatchKind(isTeamWatched("Match_Default_Kickoff_Favorite"), "Match_Kickoff_Favorite", id, date)
        updateMatchKind(isTeamWatched("Match_Default_Result_Favorite"), "Match_Result_Favorite", id, date)
        updateMatchKind(isTeamWatched("Match_Default_Halftime_Favorite"), "Match_Halftime_Favorite", id, date)
        updateMatchKind(isTeamWatched("Match_Default_Lineups_Favorite"), "Match_Lineups_Favorite", id, date)
        updateMatchKind(isTeamWatched("Match_Default_Penalties_Favorite"), "Match_Penalties_Favorite", id, date)
        updateMatchKind(isTeamWatched("Match_Default_Redcard_Favorite"), "Match_Redcard_Favorite", id, date)
        updateMatchKind(isTeamWatched("Match_Default_Reminder_Favorite"), "Match_Reminder_Favorite", id, date)
        updateMatchKind(isTeamWatched("Match_Default_Highlights_Favorite"), "Match_Highlights_Favorite", id, date)

        // Analytics fire after all writes, and unlike the competition add there is no cap on how
        // many matches are kept.
        analyticsLogger.onOpenComments("Favourite", "Match", id)
        analyticsLogger.onTrackPageView("Match - Favourite", fromPage, id, false)
    }

    override fun removeMatch(id: String) {

        // Removes the id from the general map and all nine kind maps. Each map is rewritten even
        // if the id was absent.
        val teams = readMap("Favorite_Match")

        teams.remove(id)

        saveMap("Favorite_Match", teams)

        val goalsTeams = readMap("Match_Goals_Favorite")

        goalsTeams.remove(id)

        saveMap("Match_Goals_Favorite", goalsTeams)

        val kickoffTeams = readMap("Match_Kickoff_Favorite")

        kickoffTeams.remove(id)

        saveMap("Match_Kickoff_Favorite", kickoffTeams)

        val resultTeams = readMap("Match_Result_Favorite")

        resultTeams.remove(id)

        saveMap("Match_Result_Favorite", resultTeams)

        val halftimeTeams = readMap("Match_Halftime_Favorite")

        halftimeTeams.remove(id)

        saveMap("Match_Halftime_Favorite", halftimeTeams)

        val lineupTeams = readMap("Match_Lineups_Favorite")

        lineupTeams.remove(id)

        saveMap("Match_Lineups_Favorite", lineupTeams)

        val penaltyTeams = readMap("Match_Penalties_Favorite")

        penaltyTeams.remove(id)

        saveMap("Match_Penalties_Favorite", penaltyTeams)

        val redCardTeams = readMap("Match_Redcard_Favorite")

        redCardTeams.remove(id)

        saveMap("Match_Redcard_Favorite", redCardTeams)

        val reminderTeams = readMap("Match_Reminder_Favorite")

        reminderTeams.remove(id)

        saveMap("Match_Reminder_Favorite", reminderTeams)

        val highlightsTeams = readMap("Match_Highlights_Favorite")

        highlightsTeams.remove(id)

        saveMap("Match_Highlights_Favorite", highlightsTeams)
    }

    override fun isSubscribed(matchId: String): Boolean {

        // Checks membership in the general favourite map, independent of any kind map.
        return containsMatch("Favorite_Match", matchId)
    }

    private fun updateMatchKind(canNotify: Boolean, key: String, matchUuid: String, matchDate: String) {

        // Enabling puts or overwrites the date for the match, and disabling removes the entry.
        // Either way the map is saved.
        when {

            canNotify -> {

                val updatedMap = readMap(key)

                updatedMap[matchUuid] = matchDate

                saveMap(key, updatedMap)
            }

            else -> {

                val updatedMap = readMap(key)

                updatedMap.remove(matchUuid)

                saveMap(key, updatedMap)
            }
        }
    }

    override fun getTeamNameMap(key: String): HashMap<String, String> {

        // Exposes readMap for any key. An unknown or unset key returns an empty map, and the
        // result is a fresh copy.
        return readMap(key)
    }

    companion object {

        /**
         * matchKeys and defaultMatchKeys list the same eight kinds in different orders. The order
         * does not matter, since both are only used for counting.
         */
        val matchKeys = listOf("Match_Goals_Favorite", "Match_Halftime_Favorite", "Match_Kickoff_Favorite", "Match_Lineups_Favorite", "Match_Penalties_Favorite", "Match_Redcard_Favorite", "Match_Reminder_Favorite", "Match_Result_Favorite")

        val matchKeysWithHighlights = matchKeys + "Match_Highlights_Favorite"

        val defaultMatchKeys = listOf("Match_Default_Goals_Favorite", "Match_Default_Result_Favorite", "Match_Default_Halftime_Favorite", "Match_Default_Kickoff_Favorite", "Match_Default_Reminder_Favorite", "Match_Default_Lineups_Favorite", "Match_Default_Penalties_Favorite", "Match_Default_Redcard_Favorite")

        val defaultMatchKeysWithHighlights = defaultMatchKeys + "Match_Default_Highlights_Favorite"
    }
}
