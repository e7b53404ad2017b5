/*
 * Failure path for a load: hides the spinner and shows the error card.
 */
package app.tutorial.competition

object ShowErrorAction : (TeamView) -> Unit {
    override fun invoke(view: TeamView) {
        view.hideSpinner()
        view.showError()
    }
}
