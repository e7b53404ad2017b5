package app.sports

import com.nornera.dependency.ads.R

/**
 * Each sport carries the string resource for its label.
 */
enum class SportType constructor(val labelResId: Int) {

  FOOTBALL(labelResId = R.string.football),
  BASKETBALL(labelResId = R.string.basketball),
  FOOTBALL_AND_BASKETBALL(labelResId = R.string.football_and_basketball),
  DUELLO(labelResId = R.string.duello);

  fun isBasketball(): Boolean = this == BASKETBALL

  fun isFootball(): Boolean = this == FOOTBALL

  /**
   * Only the exact combined value matches. isFootball() and isBasketball() both return false for
   * FOOTBALL_AND_BASKETBALL, and all three checks return false for DUELLO.
   */
  fun isFootballAndBasketball(): Boolean = this == FOOTBALL_AND_BASKETBALL

  companion object
}
