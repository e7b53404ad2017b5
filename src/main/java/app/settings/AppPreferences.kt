/*
 * Declares boolean flags for tooltips, prompts and pickers. Each flag is read through an is-
 * method and written through a matching set- method taking a Boolean. hasSeenFavouriteTooltip is
 * the one flag without a setter.
 */
package app.settings

/**
 * Boolean app settings: which tooltips and prompts the user has already seen. The option flags
 * are the competition page's bell (I) and favourite (B2) tooltips.
 */
interface AppPreferences {

  fun setFavoriteMatchTooltipShown(value: Boolean)
  fun isFavoriteMatchTooltipShown(): Boolean
  fun setTodayTooltipShown(value: Boolean)
  fun setLiveTooltipShown(value: Boolean)
  fun isTodayTooltipShown(): Boolean
  fun setPositionedTooltipShown(value: Boolean)
  fun setCompetitionTooltipShown(value: Boolean)
  fun isLiveTooltipShown(): Boolean
  fun isPositionedTooltipShown(): Boolean
  fun setMyGoalTooltipShown(value: Boolean)
  fun isCompetitionTooltipShown(): Boolean
  fun setCountryPickerTooltipShown(value: Boolean)
  fun isMyGoalTooltipShown(): Boolean
  fun setCalendarTooltipShown(value: Boolean)
  fun isCountryPickerTooltipShown(): Boolean
  fun setTooltipShown(value: Boolean)
  fun setAlnevelTooltipShown(value: Boolean)
  fun isCalendarTooltipShown(): Boolean
  fun isTooltipShown(): Boolean
  fun isAlnevelTooltipShown(): Boolean
  fun isOptionI(): Boolean
  fun isOptionB2(): Boolean
  fun isFirstFavouriteShown(): Boolean
  fun isNotificationPromptShown(): Boolean
  fun setFirstFavouriteShown(value: Boolean)
  fun setNotificationPromptShown(value: Boolean)
  /**
   * Read-only here. How its value is derived depends on the implementation, which may differ from
   * isFavoriteMatchTooltipShown.
   */
  fun hasSeenFavouriteTooltip(): Boolean
  fun setOptionI(value: Boolean)
  fun setOptionB2(value: Boolean)
  fun isSeasonPickerShown(): Boolean
  fun setSeasonPickerShown(value: Boolean)
}
