/*
 * Shows loaded rows, hides the error and spinner, then marks the presenter's data as loaded so
 * that resume refreshes instead of refetching.
 */
package app.tutorial.competition

import app.matchdetail.nav.ViewMarker

class UpdateViewAction(val items: List<ViewMarker>, val presenter: TeamPresenterImpl) : (TeamView) -> Unit {

    override fun invoke(view: TeamView) {
        view.showTeams(items)
        view.hideError()
        view.refreshList()
        view.hideSpinner()

        presenter.dataLoaded = true
    }
}
