/*
 * Keeps a user's followed teams and per-event notification choices in a preference store, where
 * each key holds a JSON array of team ids written through the serializer and read back through the
 * reader. The followed list lives under Favorite_Team, and each event type (goals, kickoff, result
 * and so on) has its own list of the team ids for which that notification is on. Separate boolean
 * keys hold the defaults applied when a team is first followed. Every query rereads and reparses
 * storage, and every change goes read, edit, then saveList, so no in-memory copy has to be kept in
 * step.
 */
package app.favorite.team

import app.analytics.fanout.PageListener
import app.favourite.attributes.FavoriteNotificationLevel
import app.preferences.PreferenceStore
import app.storage.PreferenceReader
import app.storage.Serializer
import java.util.Collections

/**
 * Works directly on preferences for every call; the analytics listener is used only when a team is
 * followed through updateBasketTeam.
 */
class FavoriteTeamStore(
    val dataStorage: PreferenceStore,
    val jsonReader: PreferenceReader,
    val jsonWriter: Serializer,
    val analyticsLogger: PageListener
) : BasketFavoriteStore {

    /**
     * Counts how many of the eight event lists in favoriteKeys contain the team, so the result
     * runs from 0 to 8 and highlights is not counted; a team with only goals and result on gives
     * 2.
     */
    override fun basketPosition(teamId: String): Int =
        favoriteKeys.count { containsInList(it, teamId) }

    /**
     * Each check like this rereads and parses one stored list, and the key string alone decides
     * which event list is tested.
     */
    override fun isBasketTracked(teamId: String): Boolean =
        containsInList("Team_Lineups_Favorite", teamId)

    override fun isBasketNotified(teamId: String): Boolean =
        containsInList("Team_Penalties_Favorite", teamId)

    override fun hasBasket(teamId: String): Boolean =
        containsInList("Team_Highlights_Favorite", teamId)

    override fun isBasketStarred(teamId: String): Boolean =
        containsInList("Team_Goals_Favorite", teamId)

    override fun hasBasketFavorite(teamId: String): Boolean =
        containsInList("Team_Halftime_Favorite", teamId)

    override fun isBasketFavorite(teamId: String): Boolean =
        containsInList("Team_Kickoff_Favorite", teamId)

    override fun isBasketEnabled(teamId: String): Boolean =
        containsInList("Team_Result_Favorite", teamId)

    override fun isBasketSaved(teamId: String): Boolean =
        containsInList("Team_Redcard_Favorite", teamId)

    override fun isBasketReminder(teamId: String): Boolean =
        containsInList("Team_Reminder_Favorite", teamId)

    /**
     * Tests the followed list itself, independent of any event list.
     */
    override fun isBasketSubscribed(teamId: String): Boolean =
        containsInList("Favorite_Team", teamId)

    /**
     * Counts the eight default flags, without highlights, that read as on; an unset flag counts as
     * on, so a fresh install returns 8.
     */
    override fun countBasketNotified(): Int =
        defaultKeys.count { isBasketWatched(it) }

    override fun countBasketFollowed(): Int =
        listBasketTeams("Favorite_Team").size

    /**
     * Returns the fixed size of favoriteKeys, 8, without reading storage.
     */
    override fun countBasketTeams(): Int =
        favoriteKeys.size

    /**
     * Same as countBasketNotified but over all nine defaults, so a fresh install returns 9.
     */
    override fun countBasketFavorites(): Int =
        allDefaultKeys.count { isBasketWatched(it) }

    /**
     * Returns the fixed size of allFavoriteKeys, 9, without reading storage.
     */
    override fun countBasketAll(): Int =
        allFavoriteKeys.size

    /**
     * Marks the team as followed, then for each of the nine event lists adds the id when the
     * matching flag is true and removes it when false, so afterwards the lists mirror the given
     * level exactly.
     */
    override fun setBasketLevel(teamId: String, notificationLevel: FavoriteNotificationLevel) {
        addToList("Favorite_Team", teamId)
        updateListItem(notificationLevel.goals, "Team_Goals_Favorite", teamId)
        updateListItem(notificationLevel.halftime, "Team_Halftime_Favorite", teamId)
        updateListItem(notificationLevel.kickoff, "Team_Kickoff_Favorite", teamId)
        updateListItem(notificationLevel.lineups, "Team_Lineups_Favorite", teamId)
        updateListItem(notificationLevel.penalties, "Team_Penalties_Favorite", teamId)
        updateListItem(notificationLevel.redCard, "Team_Redcard_Favorite", teamId)
        updateListItem(notificationLevel.reminder, "Team_Reminder_Favorite", teamId)
        updateListItem(notificationLevel.result, "Team_Result_Favorite", teamId)
        updateListItem(notificationLevel.highlights, "Team_Highlights_Favorite", teamId)
    }

    override fun updateBasketTeam(
        teamUuid: String,
        teamId: String,
        teamName: String,
        fromPage: String
    ): Boolean {
        // Caps the followed list at 50 ids: with 49 stored the team is added, while with 50
        // nothing is written, no analytics fire and false is returned, even for a team already
        // followed.
        if (countBasketFollowed() < 50) {
            addToList("Favorite_Team", teamId)
            // Each event list follows its stored default flag, and an unset default counts as on,
            // so on a fresh install the team joins all nine lists.
            updateListItem(isBasketWatched("Team_Default_Goals_Favorite"), "Team_Goals_Favorite", teamId)
            updateListItem(isBasketWatched("Team_Default_Kickoff_Favorite"), "Team_Kickoff_Favorite", teamId)
            updateListItem(isBasketWatched("Team_Default_Result_Favorite"), "Team_Result_Favorite", teamId)
            updateListItem(isBasketWatched("Team_Default_Halftime_Favorite"), "Team_Halftime_Favorite", teamId)
            updateListItem(isBasketWatched("Team_Default_Lineups_Favorite"), "Team_Lineups_Favorite", teamId)
            updateListItem(isBasketWatched("Team_Default_Penalties_Favorite"), "Team_Penalties_Favorite", teamId)
            updateListItem(isBasketWatched("Team_Default_Redcard_Favorite"), "Team_Redcard_Favorite", teamId)
            updateListItem(isBasketWatched("Team_Default_Reminder_Favorite"), "Team_Reminder_Favorite", teamId)
            updateListItem(isBasketWatched("Team_Default_Highlights_Favorite"), "Team_Highlights_Favorite", teamId)
            // Both analytics calls run only on the success path, after every list has been
            // written.
            analyticsLogger.onOpenComments("Favourite", "Team", teamId)
            analyticsLogger.onTrackPageView(
                pageName = "Team - Favourite",
                pageType = fromPage,
                contentId = teamId,
                isFirstView = false
            )
            return true
        }
        return false
    }

    /**
     * Removes the id from the followed list and all nine event lists, each as its own read and
     * write; a list without the id keeps its content.
     */
    override fun addBasketFavorite(teamUuid: String, teamId: String, teamName: String) {
        removeFromList("Favorite_Team", teamId)
        removeFromList("Team_Goals_Favorite", teamId)
        removeFromList("Team_Kickoff_Favorite", teamId)
        removeFromList("Team_Result_Favorite", teamId)
        removeFromList("Team_Halftime_Favorite", teamId)
        removeFromList("Team_Lineups_Favorite", teamId)
        removeFromList("Team_Penalties_Favorite", teamId)
        removeFromList("Team_Redcard_Favorite", teamId)
        removeFromList("Team_Reminder_Favorite", teamId)
        removeFromList("Team_Highlights_Favorite", teamId)
    }

    /**
     * Does nothing unless the old id is followed. The old id leaves every list and the new id
     * joins all ten, so it ends up with every event on whatever the old id had; an already present
     * new id is not duplicated.
     */
    override fun renameBasketTeam(teamId: String, teamUuid: String) {
        if (containsInList("Favorite_Team", teamId)) {
            removeFromList("Favorite_Team", teamId)
            removeFromList("Team_Goals_Favorite", teamId)
            removeFromList("Team_Kickoff_Favorite", teamId)
            removeFromList("Team_Result_Favorite", teamId)
            removeFromList("Team_Halftime_Favorite", teamId)
            removeFromList("Team_Lineups_Favorite", teamId)
            removeFromList("Team_Penalties_Favorite", teamId)
            removeFromList("Team_Redcard_Favorite", teamId)
            removeFromList("Team_Reminder_Favorite", teamId)
            removeFromList("Team_Highlights_Favorite", teamId)
            addToList("Favorite_Team", teamUuid)
            addToList("Team_Goals_Favorite", teamUuid)
            addToList("Team_Kickoff_Favorite", teamUuid)
            addToList("Team_Result_Favorite", teamUuid)
            addToList("Team_Halftime_Favorite", teamUuid)
            addToList("Team_Lineups_Favorite", teamUuid)
            addToList("Team_Penalties_Favorite", teamUuid)
            addToList("Team_Redcard_Favorite", teamUuid)
            addToList("Team_Reminder_Favorite", teamUuid)
            addToList("Team_Highlights_Favorite", teamUuid)
        }
    }

    /**
     * Only the nine default keys map to stored booleans, with true when nothing is stored; any
     * other key, event list keys included, returns false.
     */
    override fun isBasketWatched(key: String): Boolean =
        when (key) {
            "Team_Default_Goals_Favorite",
            "Team_Default_Halftime_Favorite",
            "Team_Default_Kickoff_Favorite",
            "Team_Default_Result_Favorite",
            "Team_Default_Lineups_Favorite",
            "Team_Default_Penalties_Favorite",
            "Team_Default_Redcard_Favorite",
            "Team_Default_Reminder_Favorite",
            "Team_Default_Highlights_Favorite" ->
                dataStorage.getBoolean(key) ?: true
            else -> false
        }

    /**
     * Writes all nine default flags in one putAll call; teams already followed keep their current
     * event lists, since only updateBasketTeam reads these defaults.
     */
    override fun setBasketLevels(notificationLevel: FavoriteNotificationLevel) {
        dataStorage.putAll(
            mapOf(
                "Team_Default_Goals_Favorite" to notificationLevel.goals,
                "Team_Default_Halftime_Favorite" to notificationLevel.halftime,
                "Team_Default_Kickoff_Favorite" to notificationLevel.kickoff,
                "Team_Default_Lineups_Favorite" to notificationLevel.lineups,
                "Team_Default_Penalties_Favorite" to notificationLevel.penalties,
                "Team_Default_Redcard_Favorite" to notificationLevel.redCard,
                "Team_Default_Reminder_Favorite" to notificationLevel.reminder,
                "Team_Default_Result_Favorite" to notificationLevel.result,
                "Team_Default_Highlights_Favorite" to notificationLevel.highlights
            )
        )
    }

    /**
     * Like basketPosition but over all nine event lists, so highlights counts too and the range is
     * 0 to 9.
     */
    override fun indexOfBasket(teamId: String): Int =
        allFavoriteKeys.count { containsInList(it, teamId) }

    override fun listAllBasket(): List<String> =
        listBasketTeams("Favorite_Team")

    /**
     * Returns an empty list when the key is unset or the stored text does not parse to a string
     * array; otherwise the ids come back in stored order.
     */
    override fun listBasketTeams(key: String): List<String> {
        val emptyList = emptyList<String>()

        val string = dataStorage.getString(key) ?: return emptyList
        return jsonReader.read(string, Array<String>::class.java)?.toList() ?: emptyList
    }

    /**
     * Swaps two positions of the followed list and writes it back: with [A, B, C], swapping 0 and
     * 2 saves [C, B, A]. An index outside the list makes Collections.swap throw
     * IndexOutOfBoundsException before anything is saved.
     */
    override fun swapBasketOrder(from: Int, to: Int) {
        val list = listBasketTeams("Favorite_Team")
        if (list.isNotEmpty()) {
            Collections.swap(list, from, to)
        }
        saveList("Favorite_Team", list)
    }

    /**
     * Exact string match on a freshly read copy of the list.
     */
    fun containsInList(key: String, teamId: String): Boolean =
        listBasketTeams(key).any { team -> team == teamId }

    /**
     * Keeps each list free of duplicates: adding B to [A, B] saves [A, B] again, while adding C
     * appends it to give [A, B, C]. The list is written even when unchanged.
     */
    fun addToList(key: String, teamId: String) {
        val list = listBasketTeams(key).toMutableList()
        if (!containsInList(key, teamId)) {
            list.add(teamId)
        }
        saveList(key, list)
    }

    /**
     * An empty or unset list returns early without a write; otherwise the list is saved even when
     * the id was absent. Because addToList keeps ids unique, removing the first match clears the
     * id.
     */
    fun removeFromList(key: String, teamId: String) {
        val list = listBasketTeams(key).toMutableList()
        if (list.isEmpty()) return

        if (containsInList(key, teamId)) {
            list.remove(teamId)
        }
        saveList(key, list)
    }

    /**
     * Turns one boolean into membership of one list, which is how levels and defaults map onto the
     * event lists.
     */
    fun updateListItem(enabled: Boolean, key: String, teamId: String) {
        if (enabled) {
            addToList(key, teamId)
        } else {
            removeFromList(key, teamId)
        }
    }

    /**
     * Replaces the whole stored value for the key with the serialized list, in the JSON array form
     * that listBasketTeams parses.
     */
    fun saveList(key: String, list: List<String>) {
        val serialized = jsonWriter.serialize(list)

        dataStorage.putAll(
            stringPreferences = mapOf(key to serialized)
        )
    }

    /**
     * Key sets used only for counting: the plain lists leave out highlights, and the all lists add
     * it as a ninth entry.
     */
    companion object {

        // Keys collections
        val favoriteKeys = listOf(
            "Team_Goals_Favorite",
            "Team_Halftime_Favorite",
            "Team_Kickoff_Favorite",
            "Team_Lineups_Favorite",
            "Team_Penalties_Favorite",
            "Team_Redcard_Favorite",
            "Team_Reminder_Favorite",
            "Team_Result_Favorite"
        )

        val allFavoriteKeys = favoriteKeys + "Team_Highlights_Favorite"

        val defaultKeys = listOf(
            "Team_Default_Goals_Favorite",
            "Team_Default_Halftime_Favorite",
            "Team_Default_Kickoff_Favorite",
            "Team_Default_Lineups_Favorite",
            "Team_Default_Penalties_Favorite",
            "Team_Default_Redcard_Favorite",
            "Team_Default_Reminder_Favorite",
            "Team_Default_Result_Favorite"
        )

        val allDefaultKeys = defaultKeys + "Team_Default_Highlights_Favorite"
    }
}
