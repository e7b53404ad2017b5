/*
 * Picks a DeeplinkHandler from the deeplink's host as returned by ContentMapper.getHost, and falls
 * back to GeneralDeeplinkHandler whenever the chosen handler reports it is not supported.
 */
package app.deeplink.routes

import android.net.Uri
import app.content.mapper.ContentMapper
import app.di.factory.DeeplinkHandler
import app.functional.Supplier
import app.navigation2.IntentProvider
import app.tabs.model.TabFragmentType

class DeeplinkHandlerFactoryImpl(private val mainIntentProvider: IntentProvider,
    private val deeplinkingTabProvider: Supplier<TabFragmentType>) : DeeplinkHandlerFactory {

    override fun createHandler(data: Uri): DeeplinkHandler {
        val generalHandler = GeneralDeeplinkHandler(data, mainIntentProvider)
        val type = ContentMapper.getHost(data)
        // The tab supplier is asked for a value on each call, and only for team and competition
        // hosts.
        val handler: DeeplinkHandler = when (type) {
            "match" -> MatchDeeplinkHandler(data, mainIntentProvider)
            "team" -> TeamDeeplinkHandler(data, mainIntentProvider, deeplinkingTabProvider.get())
            "competition" -> CompetitionDeeplinkHandler(data, mainIntentProvider, deeplinkingTabProvider.get())
            "tab" -> TabDeeplinkHandler(data, mainIntentProvider)
            else -> generalHandler
        }
        // For example, host tab with number=7 yields an unsupported TabDeeplinkHandler, so the
        // general handler built above is returned instead.
        return if (handler.isSupported) handler else generalHandler
    }

}
