/*
 * Converts any basketball competition list to no rows, so this section adds nothing to the page.
 */
package explore.converter

import app.functional.Converter
import app.content.explore.BasketballCompetitionList
import app.matchdetail.nav.ViewMarker

class EmptyBasketCompetitionConverter : Converter<BasketballCompetitionList, List<ViewMarker>> {
   override fun convert(input: BasketballCompetitionList): List<ViewMarker> = emptyList()

}
