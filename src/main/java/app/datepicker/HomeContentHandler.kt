package app.datepicker

import com.evtedor.livescores.domain.capabilities.HomePageContent

/**
 * Handles loaded home content. Null content is ignored, and so is content with neither football nor
 * basketball matches.
 */
class HomeContentHandler(private val presenter: HomeMatchesPresenter) : (HomePageContent?) -> Unit {

    override fun invoke(content: HomePageContent?) {
        if (content != null && (content.matchContents != null || content.basketMatchContents != null)) {
            presenter.loadHomeContent(content)
            // This runs after loadHomeContent, so the count reflects the content just loaded.
            presenter.updateMatchCount()
        }
    }
}
