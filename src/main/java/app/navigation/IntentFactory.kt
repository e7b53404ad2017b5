/*
 * Creates the Intent to start from a supplied Context.
 */
package app.navigation

import android.content.Context
import android.content.Intent

interface IntentFactory {

    fun createIntent(context: Context): Intent
}
