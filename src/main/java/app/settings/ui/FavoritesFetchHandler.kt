/*
 * Walks the fetched slots and renames stored favourites: team slots go through the basket store,
 * and competition slots go through the writer with the competition's id and uuid.
 */
package app.settings.ui

import app.content.slot.ContentSlot

class FavoritesFetchHandler(private val presenter: SettingsPresenter) : (List<ContentSlot>) -> Unit {

    override fun invoke(items: List<ContentSlot>) {

        // slot types: 2 = team, 3 = competition
        items.map {
            // Any other slot type, such as 7, matches no branch and is skipped.
            when (it.type) {
                2 -> {
                    presenter.favoriteManagerHelper.basketStore.renameBasketTeam(it.team.id, it.team.name)
                }
                3 ->
                    presenter.favoriteManagerHelper.writer.renameTeam(it.competition.id, it.competition.uuid)
            }
        }

    }
}
