/*
 * Maps any error to EMPTY_CONTENT, used with onErrorReturn so a failed search yields empty
 * content.
 */
package app.explore.autocomplete

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent

object EmptyExploreContentFunction : (Throwable) -> ExploreContent {
    override fun invoke(throwable: Throwable) = ExploreContent.EMPTY_CONTENT
}
