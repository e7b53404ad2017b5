/*
 * Routes title and summary requests to a view. DefaultScreenListener simply calls the matching
 * show method on whichever view it receives.
 */
package app.matchdetail.screen

interface ScreenListener{
    fun onTitle(view: ScreenView)
    fun onSummary(view: DetailScreenView)

    class DefaultScreenListener : ScreenListener {
        override fun onTitle(view: ScreenView) {
            view.showTitle()
        }

        override fun onSummary(view: DetailScreenView) {
            view.showSummary()
        }
    }
}
