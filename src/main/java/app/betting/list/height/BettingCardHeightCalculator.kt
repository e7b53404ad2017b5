/*
 * Holds the screen height, read once at construction, and a running height total that the list
 * inserters reset and then accumulate.
 */
package app.betting.list.height

import app.datetime.DisplayMetrics
import home.matchlist.ads.DisplayableItemHeightRetriever

class BettingCardHeightCalculator(
    screenUtils: DisplayMetrics,
    val matchListDisplayableItemHeightRetriever: DisplayableItemHeightRetriever
) {
  val screenHeight = screenUtils.getScreenHeight()
  var usedHeight = 0
}
