/*
 * Top-explore request. withLocale records language and country, and execute hands them to the
 * repository's getExploreContent with a fixed third argument of "1".
 */
package app.content.request

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import app.content.mapper2.ExploreRepository
import app.explore.repo.request.ExploreTopRequest
import io.reactivex.Observable

class ExploreTopRequestImpl(
    private val exploreFeed: ExploreRepository
) : ExploreTopRequest {

    /**
     * Both are lateinit, so calling execute before withLocale throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var language: String
    private lateinit var country: String

    override fun withLocale(language: String, country: String): ExploreTopRequest {
        this.language = language
        this.country = country

        return this
    }

    override fun execute(): Observable<ExploreContent> = exploreFeed.getExploreContent(language, country, "1")
}
