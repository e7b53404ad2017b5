/*
 * Keeps a user's favourite competitions in a preference store as three JSON string arrays: a
 * general favourite list, a goals list and a highlights list. Two stored booleans act as default
 * notification settings. Every list change reads and parses through listMatches, edits in
 * addToList or removeFromList, then serializes and writes the whole array back through saveList,
 * so each edit rewrites its key. Adding a favourite copies the defaults into the goals and
 * highlights lists, while setNotificationLevel applies explicit levels instead. Membership and
 * count methods reparse the relevant list on every call.
 */
package app.favorite.team

import app.analytics.fanout.PageListener
import app.favourite.attributes.FavoriteNotificationLevel
import app.preferences.PreferenceStore
import app.storage.PreferenceReader
import app.storage.Serializer
import java.util.Collections

/**
 * The reader and writer must round-trip a plain string array, since lists are written as
 * List<String> and read back as Array<String>.
 */
internal class CompetitionFavorites(private val dataStorage: PreferenceStore, private val jsonReader: PreferenceReader, private val jsonWriter: Serializer, private val analyticsLogger: PageListener) : FavoriteWriter {

    // Moves the stored entries from the competition id over to its UUID.
    override fun renameTeam(competitionId: String, competitionUUID: String) {
        // All old-id removals run before the UUID is added. The UUID joins all three lists whether
        // or not the old id was in them, and addToList skips an id already present, so repeating
        // the call leaves one entry.
        removeFromList("Competition_Favorite", competitionId)
        removeFromList("Competition_Goals_Favorite", competitionId)
        removeFromList("Competition_Highlights_Favorite", competitionId)
        addToList("Competition_Favorite", competitionUUID)
        addToList("Competition_Goals_Favorite", competitionUUID)
        addToList("Competition_Highlights_Favorite", competitionUUID)
    }

    override fun setNotificationLevel(competitionId: String, notificationLevel: FavoriteNotificationLevel) {

        // The competition always joins the general list. The two level flags then add it to or
        // remove it from the goals and highlights lists independently.
        addToList("Competition_Favorite", competitionId)

        updateFavorite(notificationLevel.goals, "Competition_Goals_Favorite", competitionId)
        updateFavorite(notificationLevel.highlights, "Competition_Highlights_Favorite", competitionId)

    }

    override fun countMatches(): Int {

        // Returns the size of the constant goalsKeys list, so the result is always 1 and does not
        // depend on stored data.
        return goalsKeys.size
    }

    override fun hasMatch(key: String): Boolean {

        // Only the two competition default keys are read, and an unset value gives false. Any
        // other key gives false without touching the store.
        return if (key == "Competition_Default_Goals_Favorite") {

            val attribute = dataStorage.getBoolean(key)

            attribute ?: false

        } else if (key == "Competition_Default_Highlights_Favorite") {

            val attribute = dataStorage.getBoolean(key)

            attribute ?: false

        } else {

            false
        }
    }

    override fun countCommon(): Int {

        return listMatches("Competition_Favorite").size
    }

    override fun listMatches(key: String): List<String> {

        return run {

            // A missing key yields an empty list, as does a stored value for which the reader
            // returns null.
            val value = dataStorage.getString(key) ?: return@run emptyList()

            jsonReader.read(value, Array<String>::class.java)?.toList() ?: emptyList()
        }
    }


    override fun isTeamFavorite(competitionId: String): Boolean {

        return containsId("Competition_Goals_Favorite", competitionId)
    }

    override fun countTeamsOf(competitionId: String): Int {

        // The result is 1 or 0, since addToList keeps the id at most once in the goals list.
        return if (containsId("Competition_Goals_Favorite", competitionId)) 1 else 0
    }

    override fun updateMatch(competitionUuid: String, competitionId: String, competitionName: String, fromPage: String): Boolean {

        // at most 50 competitions can be kept as favourites
        return if (countCommon() < 50) {

            addToList("Competition_Favorite", competitionId)
            // With neither default stored, hasMatch gives false for both, so a newly added
            // competition is kept out of both notification lists.
            updateFavorite(hasMatch("Competition_Default_Goals_Favorite"), "Competition_Goals_Favorite", competitionId)
            updateFavorite(hasMatch("Competition_Default_Highlights_Favorite"), "Competition_Highlights_Favorite", competitionId)

            // Analytics fire only after a successful add. Nothing is logged when the cap is
            // reached.
            analyticsLogger.onOpenComments("Favourite", "Competition", competitionId)
            analyticsLogger.onTrackPageView("Competition - Favourite", fromPage, competitionId, false)

            true
        } else {

            false
        }
    }

    override fun isMatchNotified(competitionId: String): Boolean {

        return containsId("Competition_Favorite", competitionId)
    }

    override fun isFavorite(competitionId: String): Boolean {

        return containsId("Competition_Highlights_Favorite", competitionId)
    }

    override fun countItems(): Int {

        // Returns the size of the constant highlightsKeys list, always 2.
        return highlightsKeys.size
    }

    override fun swapOrder(fromPosition: Int, toPosition: Int) {

        val matches = listMatches("Competition_Favorite")

        if (matches.isNotEmpty()) {

            // Positions index the general list, and Collections.swap throws
            // IndexOutOfBoundsException if either is out of range, before anything is saved. An
            // empty list is written back unchanged.
            Collections.swap(matches, fromPosition, toPosition)
        }

        saveList("Competition_Favorite", matches)
    }

    override fun indexOfFavorite(competitionId: String): Int {

        // Counts how many of the goals and highlights lists hold the id, from 0 to 2. For example,
        // an id only in highlights gives 1.
        var total = 0

        if (containsId("Competition_Goals_Favorite", competitionId)) {
            total++
        }

        if (containsId("Competition_Highlights_Favorite", competitionId)) {
            total++
        }

        return total
    }

    override fun countAll(): Int {

        var total = 0

        // Counts enabled defaults from 0 to 2, with unset defaults counted as off.
        if (hasMatch("Competition_Default_Goals_Favorite")) {
            total++
        }

        if (hasMatch("Competition_Default_Highlights_Favorite")) {
            total++
        }

        return total
    }

    override fun listAllFavorites(): List<String> {

        // Returns a new ArrayList, so callers can modify it without changing what is stored.
        return ArrayList(listMatches("Competition_Favorite"))
    }

    override fun countNotifications(): Int {

        return if (hasMatch("Competition_Default_Goals_Favorite")) 1 else 0
    }

    override fun addMatchFavorite(competitionUuid: String, competitionId: String, competitionName: String) {

        // Drops the id from all three lists. The UUID and name arguments are not used.
        removeFromList("Competition_Favorite", competitionId)
        removeFromList("Competition_Goals_Favorite", competitionId)
        removeFromList("Competition_Highlights_Favorite", competitionId)
    }

    override fun applyNotificationLevels(notificationLevel: FavoriteNotificationLevel) {

        val values = mutableMapOf<String, Boolean>()

        values["Competition_Default_Goals_Favorite"] = notificationLevel.goals
        values["Competition_Default_Highlights_Favorite"] = notificationLevel.highlights

        // Both default flags are written in a single putAll call.
        dataStorage.putAll(values)
    }

    private fun getIndex(list: List<String>, id: String): Int {

        if (list.isNotEmpty()) {

            // A linear scan returns the first matching position or -1. The isNotEmpty guard only
            // skips the loop for an empty list.
            for ((index, item) in list.withIndex()) {

                if (item == id) {

                    return index
                }
            }
        }

        return -1
    }

    private fun containsId(key: String, id: String): Boolean {

        val teams = listMatches(key)

        when {
            getIndex(teams, id) != -1 -> return true
            else -> return false
        }
    }

    private fun addToList(key: String, id: String) {

        val teams = listMatches(key).toMutableList()

        // The membership check prevents duplicates. The list is saved even when nothing changed.
        if (!containsId(key, id)) {
            teams.add(id)
        }

        saveList(key, teams)
    }

    private fun updateFavorite(canNotify: Boolean, key: String, id: String) {

        when {
            canNotify -> addToList(key, id)
            else -> removeFromList(key, id)
        }
    }

    private fun removeFromList(key: String, id: String) {

        val teams = listMatches(key).toMutableList()

        if (containsId(key, id)) {
            // List.remove drops only the first occurrence of the id.
            teams.remove(id)
        }

        saveList(key, teams)
    }

    private fun saveList(key: String, competitions: List<String>) {

        val value = jsonWriter.serialize(competitions)

        // Writes the JSON string under the key through the two-argument putAll, replacing the
        // previous array.
        dataStorage.putAll(null, mapOf(key to value))
    }

    companion object {

        /**
         * countMatches and countItems read only the sizes of the first two lists.
         */
        val goalsKeys = listOf("Competition_Goals_Favorite")

        val highlightsKeys = listOf("Competition_Goals_Favorite", "Competition_Highlights_Favorite")

        val defaultGoalsKeys = listOf("Competition_Default_Goals_Favorite")

        val defaultHighlightsKeys = listOf("Competition_Default_Goals_Favorite", "Competition_Default_Highlights_Favorite")
    }
}
