/*
 * Supplies the display name, read from the app_name string resource once at construction.
 */
package app.branding

import android.content.res.Resources

import com.inmobi.ads.R

class AppNameProvider(resources: Resources) : NameProvider {
    override val name: String = resources.getString(R.string.app_name)
}
