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
        // Load must come first so reset or save acts on the stored state.
        notificationsManager.load(application)
        // Allowed notifications reset the handler; otherwise the current state is saved.
        if (dataManager.isNotificationsAllowed) {
            notificationsManager.reset()
        } else {
            notificationsManager.save()
        }
        // Refresh runs after the settings are applied, whichever branch ran.
        sender.refresh()
        debugLogger.debug("WonderpushNotificationInitializer", "Initialization finished")
    }

    override fun dispose(application: Application) {
        // Dispose calls init rather than a release method on the handler.
        notificationsManager.init(application)
        debugLogger.debug("WonderpushNotificationInitializer", "Dispose finished")
    }
}
