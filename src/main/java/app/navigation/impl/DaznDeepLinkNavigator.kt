/*
 * Builds a link from the configured dynamic link by filling its placeholders with values from the
 * content, logs the click, then opens the link in whichever app handles it. A missing configured
 * link becomes an empty string, and then nothing is logged or opened.
 */
package app.navigation.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.branding.NameProvider
import app.config3.ConfigHolder
import app.beltera.content.CtaContent
import app.di.bindings.d.VideoPlayerLogger
import app.functional.Converter
import app.navigation2.Navigator
import h.n.i.r1.match.DaznDynamicLinkContent
import app.setup.ErrorHandler
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class DaznDeepLinkNavigator(private val configHelper: ConfigHolder,
                            private val context: Context,
                            private val exceptionLogger: ErrorHandler,
                            private val converter: Converter<DaznDynamicLinkContent, CtaContent>,
                            private val daznEventsAnalyticsLogger: VideoPlayerLogger,
                            private val appNameProvider: NameProvider
) : Navigator<DaznDynamicLinkContent> {

    override fun navigate(navigationContext: DaznDynamicLinkContent){
        var deepLink = configHelper.config.DAZNDynamicLink ?: ""
        // URL-encoding keeps the app name valid inside the link; a name such as "My App" becomes
        // "My+App".
        val encodedAppName = URLEncoder.encode(appNameProvider.name, "UTF-8")
        val defaultValues = hashMapOf(
                "{site_id}" to encodedAppName,
                "{creative_id}" to navigationContext.creativeId.trackingName,
                "{competition_id}" to navigationContext.competitionId,
                "{hometeam_id}" to navigationContext.homeTeamId,
                "{awayteam_id}" to navigationContext.awayTeamId,
                "{match_id}" to navigationContext.matchId
        )

        // Only substitute placeholders that actually appear in the configured link
        val linksInsideUrl = defaultValues.filterKeys { deepLink.contains(it) }
        // Each key is a literal placeholder, so a link containing "{match_id}" with a match id of
        // "42" ends up with 42 in its place; placeholders not in the map are left as they are.
        linksInsideUrl.onEach{ deepLink = deepLink.replace(it.key, it.value) }

        if (deepLink.isNotEmpty()) {
            try {
                daznEventsAnalyticsLogger.logCtaClick(converter.convert(navigationContext))

                val intent = Intent(Intent.ACTION_VIEW)
                // The new-task flag is required because the start comes from a Context that need
                // not be an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(deepLink)

                context.startActivity(intent)
            } catch (e: UnsupportedEncodingException) {
                exceptionLogger.onError(e)
            }
        }
    }
}
