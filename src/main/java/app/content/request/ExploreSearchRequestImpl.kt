/*
 * Builder-style search request. withQuery stores the locale and search text, and execute sends
 * them to the repository's service. Each response is converted with the repository's mapper, and
 * any error is replaced by empty content.
 */
package app.content.request

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import app.content.mapper2.ExploreRepository
import app.explore.repo.request.ExploreSearchRequest
import io.reactivex.Observable

class ExploreSearchRequestImpl(
    private val exploreFeed: ExploreRepository
) : ExploreSearchRequest {

    /**
     * All three stay null until withQuery runs, and execute passes them to fetchSearch unchanged.
     */
    private var language: String? = null
    private var country: String? = null
    private var search: String? = null

    override fun withQuery(language: String, country: String, search: String): ExploreSearchRequest {
        this.language = language
        this.country = country
        this.search = search

        // Returns this same instance, so withQuery(...).execute() can be chained.
        return this
    }

    override fun execute(): Observable<ExploreContent> {
        return with(exploreFeed) {
            service.fetchSearch(language, country, search)
                .map(mapper::convert)
                .onErrorReturn(ExploreErrorFallback)
        }
    }

    /**
     * The throwable is ignored: a failed fetch or conversion emits EMPTY_CONTENT and then
     * completes instead of erroring.
     */
    private object ExploreErrorFallback : io.reactivex.functions.Function<Throwable, ExploreContent> {
        override fun apply(p1: Throwable): ExploreContent = ExploreContent.EMPTY_CONTENT
    }
}
