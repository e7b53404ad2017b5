/*
 * Gives the preference key names for an entity's favourite flag and its per-event notification
 * toggles. EntityFavoriteKeys builds all ten names once, in the constructor, from the entity
 * string.
 */
package app.notifications.favorites

interface FavoriteKeys {

  fun highlightsKey(): String
  fun favoriteKey(): String

  fun resultKey(): String
  fun lineupsKey(): String
  fun goalsKey(): String
  fun penaltiesKey(): String
  fun redcardKey(): String
  fun kickoffKey(): String
  fun reminderKey(): String
  fun halftimeKey(): String

  /**
   * For entity "Team", favoriteKey is "Favorite_Team" and goalsKey is "Team_Goals_Favorite". The
   * entity string is used as given, with no case change or escaping.
   */
  class EntityFavoriteKeys(entity: String) : FavoriteKeys {
    /**
     * This is the only key with the entity as a suffix; the other nine put it first and end in
     * "_Favorite".
     */
    private val favoriteKey = "Favorite_$entity"
    private val halftimeKey = "${entity}_Halftime_Favorite"
    private val kickoffKey = "${entity}_Kickoff_Favorite"
    private val lineupsKey = "${entity}_Lineups_Favorite"
    private val penaltiesKey = "${entity}_Penalties_Favorite"
    private val redcardKey = "${entity}_Redcard_Favorite"
    private val reminderKey = "${entity}_Reminder_Favorite"
    private val resultKey = "${entity}_Result_Favorite"
    private val goalsKey = "${entity}_Goals_Favorite"
    private val highlightsKey = "${entity}_Highlights_Favorite"

    override fun highlightsKey(): String = highlightsKey
    override fun favoriteKey(): String = favoriteKey

    override fun resultKey(): String = resultKey
    override fun lineupsKey(): String = lineupsKey
    override fun goalsKey(): String = goalsKey
    override fun penaltiesKey(): String = penaltiesKey
    override fun redcardKey(): String = redcardKey
    override fun kickoffKey(): String = kickoffKey
    override fun reminderKey(): String = reminderKey
    override fun halftimeKey(): String = halftimeKey
  }
}
