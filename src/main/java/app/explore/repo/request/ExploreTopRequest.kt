/*
 * Top-content request contract: withLocale sets language and country, returning a request ready to
 * execute.
 */
package app.explore.repo.request

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import app.explore.repo.Request

interface ExploreTopRequest : Request<ExploreContent> {
    fun withLocale(language: String, country: String): ExploreTopRequest
}
