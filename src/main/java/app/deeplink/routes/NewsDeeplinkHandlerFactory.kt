/*
 * Wraps another DeeplinkHandlerFactory and handles only news and sponsored hosts itself, passing
 * every other Uri on to the wrapped factory unchanged.
 */
package app.deeplink.routes

import android.net.Uri
import app.content.mapper.ContentMapper
import app.di.factory.DeeplinkHandler
import app.di.factory.NewsDeeplinkingStartingFragment
import app.navigation2.IntentProvider

class NewsDeeplinkHandlerFactory(private val defaultDeeplinkingHandlerFactory: DeeplinkHandlerFactory,
                                 private val mainIntentProvider: IntentProvider,
                                 private val newsDeeplinkingStartingFragment: NewsDeeplinkingStartingFragment) : DeeplinkHandlerFactory {

    override fun createHandler(data: Uri): DeeplinkHandler {
        val type = ContentMapper.getHost(data)
        return if (type == "news" || type == "sponsored") {
            val newsHandler = NewsDeeplinkHandler(data, mainIntentProvider, newsDeeplinkingStartingFragment)
            // Tries an article first, then a news video; if neither is supported the wrapped
            // factory decides, so a news link with no uuid, uid or video_uuid still gets a handler
            // from it.
            val handler = if (newsHandler.isSupported) newsHandler else NewsVideoDeeplinkHandler(data, mainIntentProvider)
            if (handler.isSupported) handler else defaultDeeplinkingHandlerFactory.createHandler(data)
        } else {
            defaultDeeplinkingHandlerFactory.createHandler(data)
        }
    }

}
