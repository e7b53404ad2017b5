/*
 * Search request contract: withQuery sets language, country and query text, returning a request to
 * execute.
 */
package app.explore.repo.request

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import app.explore.repo.Request

interface ExploreSearchRequest : Request<ExploreContent> {
    fun withQuery(language: String, country: String, query: String): ExploreSearchRequest
}
