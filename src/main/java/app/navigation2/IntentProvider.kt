/*
 * Builds the Intent for a screen from a Context the caller supplies.
 */
package app.navigation2

import android.content.Context
import android.content.Intent

interface IntentProvider {
    fun createIntent(context: Context): Intent
}
