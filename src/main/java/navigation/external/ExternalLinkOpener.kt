package navigation.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model.ApplicationFields

class ExternalLinkOpener(private val applicationFields: ApplicationFields) {

    // The app's package name is appended to the given url before opening it
    fun openUrl(context: Context, url: String) {
        // The package name is appended directly with no separator, so the url must end where the
        // package name belongs, e.g. "...?id=".
        val externalUrl = url + applicationFields.packageName
        // Throws if no activity can handle the view intent; nothing here catches it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
    }
}
