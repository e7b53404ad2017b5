/*
 * Sport choices, each tied to a string resource for its display label.
 */
package app.sports

import com.nornera.dependency.ads.R

enum class SportType constructor(val labelResId: Int) {

  FOOTBALL(labelResId = R.string.football),
  BASKETBALL(labelResId = R.string.basketball),
  FOOTBALL_AND_BASKETBALL(labelResId = R.string.football_and_basketball),
  /**
   * DUELLO has no is- helper; test it by comparing directly.
   */
  DUELLO(labelResId = R.string.duello);

  val isBasketball: Boolean get() = this == BASKETBALL

  val isFootball: Boolean get() = this == FOOTBALL

  val isFootballAndBasketball: Boolean get() = this == FOOTBALL_AND_BASKETBALL

  companion object
}
