/*
 * Flattens favourite teams and then competitions into content slots, skipping null entries, and
 * puts a type 7 slot with no content at index 0.
 */
package app.settings.ui

import app.content.slot.ContentSlot
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent

object FavoriteToItemsMapper : (FavoriteContent) -> List<ContentSlot> {

    override fun invoke(content: FavoriteContent): List<ContentSlot> {
        val favoriteTypes = ArrayList<ContentSlot>()
        // A null list is skipped, and an empty one adds nothing.
        if (content.teams != null && content.teams.size > 0) {
            for (team in content.teams) {
                team?.let {
                    // type 2: team slot
                    favoriteTypes.add(ContentSlot(2, team))
                }
            }
        }
        if (content.competitions != null && content.competitions.size > 0) {
            for (competition in content.competitions) {
                competition?.let {
                    // type 3: competition slot
                    favoriteTypes.add(ContentSlot(3, competition))
                }
            }
        }

        // type 7 slot without content always goes first
        favoriteTypes.add(0, ContentSlot(7))


        // Example: teams [A, null] and competitions [C] give [slot 7, slot 2 A, slot 3 C]; with no
        // favourites the result is just [slot 7], so it is never empty.
        return favoriteTypes
    }
}
