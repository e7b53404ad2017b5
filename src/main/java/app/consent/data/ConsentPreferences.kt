/*
 * Holds a context and lazily opens a private shared-preferences file named after the package on
 * first access.
 */
package app.consent.data

import android.content.Context
import android.content.SharedPreferences

class ConsentPreferences(
    private val context: Context
) : ConsentFeature{

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "${context.packageName}_preferences" , Context.MODE_PRIVATE
        )
    }

}
