/*
 * Keeps the app's one-time UI flags (tooltips, prompts and two option switches) as booleans in a
 * SharedPreferences. Every getter and setter maps to a fixed key through the two private helpers,
 * so a flag lives only under its key string. These keys stay on the device between runs, so
 * renaming one makes that flag read false again for existing installs.
 */
package app.settings

import android.content.SharedPreferences

/**
 * AppPreferences kept in the app's shared preferences; every flag reads false until it is set.
 */
class AppPreferencesImpl(private val preferences: SharedPreferences) : AppPreferences {

  /**
   * A missing key gives false; SharedPreferences.getBoolean throws ClassCastException if the key
   * holds a value of another type.
   */
  private fun read(key: String): Boolean = preferences.getBoolean(key, false)

  /**
   * apply updates the in-memory preferences at once and writes to disk in the background,
   * reporting no failure, so a read right after a write already sees the new value.
   */
  private fun write(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

  /**
   * A setter and its getter must name the same key string; changing only one side leaves the
   * getter reading a key nothing writes.
   */
  override fun setFavoriteMatchTooltipShown(value: Boolean) = write("tooltip_favorite_match_shown", value)
  override fun isFavoriteMatchTooltipShown(): Boolean = read("tooltip_favorite_match_shown")
  override fun setTodayTooltipShown(value: Boolean) = write("tooltip_today_shown", value)
  override fun isTodayTooltipShown(): Boolean = read("tooltip_today_shown")
  override fun setLiveTooltipShown(value: Boolean) = write("tooltip_live_shown", value)
  override fun isLiveTooltipShown(): Boolean = read("tooltip_live_shown")
  override fun setPositionedTooltipShown(value: Boolean) = write("tooltip_positioned_shown", value)
  override fun isPositionedTooltipShown(): Boolean = read("tooltip_positioned_shown")
  override fun setCompetitionTooltipShown(value: Boolean) = write("tooltip_competition_shown", value)
  override fun isCompetitionTooltipShown(): Boolean = read("tooltip_competition_shown")
  override fun setMyGoalTooltipShown(value: Boolean) = write("tooltip_my_goal_shown", value)
  override fun isMyGoalTooltipShown(): Boolean = read("tooltip_my_goal_shown")
  override fun setCountryPickerTooltipShown(value: Boolean) = write("tooltip_country_picker_shown", value)
  override fun isCountryPickerTooltipShown(): Boolean = read("tooltip_country_picker_shown")
  override fun setCalendarTooltipShown(value: Boolean) = write("tooltip_calendar_shown", value)
  override fun isCalendarTooltipShown(): Boolean = read("tooltip_calendar_shown")
  /**
   * The untitled tooltip pair stores the notifications tooltip.
   */
  override fun setTooltipShown(value: Boolean) = write("tooltip_notifications_shown", value)
  override fun isTooltipShown(): Boolean = read("tooltip_notifications_shown")
  override fun setAlnevelTooltipShown(value: Boolean) = write("tooltip_alnevel_shown", value)
  override fun isAlnevelTooltipShown(): Boolean = read("tooltip_alnevel_shown")
  override fun isOptionI(): Boolean = read("option_i")
  override fun isOptionB2(): Boolean = read("option_b2")
  override fun isFirstFavouriteShown(): Boolean = read("first_favourite_shown")
  override fun isNotificationPromptShown(): Boolean = read("notification_prompt_shown")
  override fun setFirstFavouriteShown(value: Boolean) = write("first_favourite_shown", value)
  override fun setNotificationPromptShown(value: Boolean) = write("notification_prompt_shown", value)
  /**
   * Reads its own key, separate from first_favourite_shown, so setFirstFavouriteShown does not
   * change this answer.
   */
  override fun hasSeenFavouriteTooltip(): Boolean = read("favourite_tooltip_seen")
  override fun setOptionI(value: Boolean) = write("option_i", value)
  override fun setOptionB2(value: Boolean) = write("option_b2", value)
  override fun isSeasonPickerShown(): Boolean = read("tooltip_season_picker_shown")
  override fun setSeasonPickerShown(value: Boolean) = write("tooltip_season_picker_shown", value)
}
