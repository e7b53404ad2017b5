/*
 * Callbacks the presenter and its actions use to update the team list, spinner, error card and
 * toasts.
 */
package app.tutorial.competition

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface TeamView : MvpView {
    fun showTeams(data: List<ViewMarker>)
    fun refreshList()
    fun hideError()
    fun showError()
    fun hideSpinner()
    fun showTeamAdded(id: String, uuid: String, name: String)
    fun showTeamRemoved()
    fun showMaxFavoritesReached()
}
