package app.datepicker

import com.evtedor.livescores.domain.capabilities.HomePageContent

/**
 * Handles loaded home content. Null content is ignored, and so is content with neither football nor
 * basketball matches.
 */
class HomeContentHandler(private val presenter: HomeMatchesPresenter) : (HomePageContent?) -> Unit {

    override fun invoke(content: HomePageContent?) {
        if (content != null && (content.matchContents != null || content.basketMatchContents != null)) {
            // The count comes from the feed's caches, which hold this content already; it is taken
            // first so that the top row that loadHomeContent builds in the background shows it.
            presenter.updateMatchCount()
            presenter.loadHomeContent(content)
        }
    }
}
