/*
 * Builds a new explicit Intent for MainActivity on each call, using the caller's Context.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import com.evtedor.livescores.MainActivity

class MainActivityIntentProvider : IntentProvider {

    override fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

}
