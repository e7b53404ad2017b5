/*
 * Converts any basketball team list to an empty row list, whatever the input holds.
 */
package explore.converter

import app.functional.Converter
import app.content.explore.BasketballTeamList
import app.matchdetail.nav.ViewMarker

class EmptyBasketTeamConverter : Converter<BasketballTeamList, List<ViewMarker>> {
   override fun convert(input: BasketballTeamList): List<ViewMarker> = emptyList()

}
