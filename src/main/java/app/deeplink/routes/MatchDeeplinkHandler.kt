/*
 * Builds the launch intent for a match deeplink, carrying the match uuid, a child tab ordinal of
 * zero and, when allowed, the requested tab and video.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.factory.DeeplinkHandler
import app.navigation2.IntentProvider

class MatchDeeplinkHandler(uri: Uri, mainIntentProvider: IntentProvider) : DeeplinkHandler(uri, mainIntentProvider) {
    /**
     * A match link is usable only when the base class yields a non-empty uuid.
     */
    override val isSupported: Boolean
        get() = !uuid.isNullOrEmpty()

    override fun createIntent(context: Context): Intent {
        val mainIntent = mainIntentProvider.createIntent(context)
        mainIntent.flags = intentFlags
        mainIntent.putExtra("match", uuid)
        mainIntent.putExtra("tab_child_ordinal", 0)
        val tab = uri.getQueryParameter("tab")
        val supportedTabs = listOf("summary", "commentaries", "form", "head_to_head", "key_events", "lineup", "stats", "match_details", "table", "top_players", "betting_odds", "eplayer_videos", "videos")
        // The video_uuid extra is only added inside this branch: tab=videos&video_uuid=abc adds
        // both extras, while tab=foo&video_uuid=abc adds neither.
        if (supportedTabs.contains(tab)) {
            mainIntent.putExtra("tab", uri.getQueryParameter("tab"))
            val videoUuid = uri.getQueryParameter("video_uuid")
            if (!videoUuid.isNullOrEmpty()) {
                mainIntent.putExtra("video_uuid", uri.getQueryParameter("video_uuid"))
            }
        }
        return mainIntent
    }
}
