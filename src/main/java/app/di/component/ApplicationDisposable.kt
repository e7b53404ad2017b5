/*
 * Contract for releasing application-wide resources, given the application instance.
 */
package app.di.component

import android.app.Application

interface ApplicationDisposable {

    fun dispose(context: Application)

}
