/*
 * Handles a news video deeplink whose query carries a video_uuid and an embedded url, putting both
 * into the main intent with a fixed child tab ordinal of 3.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.factory.DeeplinkHandler
import app.navigation2.IntentProvider

class NewsVideoDeeplinkHandler(uri: Uri, mainIntentProvider: IntentProvider) : DeeplinkHandler(uri, mainIntentProvider) {

    private val videoUuid: String? = this.uri.getQueryParameter("video_uuid")
    // Strips the deeplink prefix and the video_uuid parameter, leaving the embedded url
    private val url: String? = this.uri.query
            ?.replace(this.uri.scheme + "://" + this.uri.host + "?", "")
            ?.replace("&video_uuid=$videoUuid", "")
            ?.replace("video_uuid=" + videoUuid + "&", "")
            ?.replace("url=", "")
    override val uuid: String?
        get() = videoUuid

    override val isSupported: Boolean
        get() = !videoUuid.isNullOrEmpty() && !url.isNullOrEmpty()

    override fun createIntent(context: Context): Intent {
        val mainIntent = mainIntentProvider.createIntent(context)
        mainIntent.flags = intentFlags
        mainIntent.putExtra("news_video", videoUuid)
        mainIntent.putExtra("url", url)
        mainIntent.putExtra("tab_child_ordinal", 3)
        return mainIntent
    }

}
