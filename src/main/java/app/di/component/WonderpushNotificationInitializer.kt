/*
 * Sets up and tears down notification state at application level. Initialization loads the
 * settings handler, then saves or resets it depending on the advertising state's notification
 * flag, then refreshes the sender and logs. Disposal re-initializes the handler and logs.
 */
package app.di.component

import android.app.Application
import app.ads2.AdvertisingState
import app.favourite.attributes.Refreshable
import app.favourite.attributes.SettingsHandler
import app.logging.PageAdListener

class WonderpushNotificationInitializer(private val sender: Refreshable,
                                        private val notificationsManager: SettingsHandler<*>,
                                        private val dataManager: AdvertisingState,
                                        private val debugLogger: PageAdListener) : ApplicationInitializer, ApplicationDisposable {


    override fun initialize(application: Application) {
        // Loading comes before the save or reset below, so both branches act on a handler already
        // loaded for this application.
        notificationsManager.load(application)
        // Allowed notifications opt the installation in; otherwise notifications are stopped.
        if (dataManager.isNotificationFavorite) {
            notificationsManager.save()
        } else {
            notificationsManager.reset()
        }
        // The refresh runs after either branch, so it follows whichever save or reset just
        // happened.
        sender.refresh()
        debugLogger.loadAd("WonderpushNotificationInitializer", "Initialization finished")
    }

    override fun dispose(application: Application) {
        // Disposal calls init rather than load, and neither saves, resets nor refreshes.
        notificationsManager.init(application)
        debugLogger.loadAd("WonderpushNotificationInitializer", "Dispose finished")
    }
}
