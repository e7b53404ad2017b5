/*
 * Opens links in a browser custom tab showing the page title, with its toolbar colored from a
 * resource resolved on each call.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.nornera.dependency.ads.R

internal class CustomTabUrlOpener(private val context: Context) : UrlOpener {

    override fun openUrl(link: String) {
        val toolbarColor = ContextCompat.getColor(context, R.color.DesignColorNewsToolbar)
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(toolbarColor)
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        // The new-task flag lets the tab launch from a non-Activity context; assignment replaces
        // any other flags.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        customTabsIntent.launchUrl(context, Uri.parse(link))
    }

}
