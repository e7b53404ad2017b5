/*
 * Contract for a setup step run with the application instance.
 */
package app.di.component

import android.app.Application

interface ApplicationInitializer {

    fun initialize(application: Application)

}
