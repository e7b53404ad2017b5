/*
 * Decides whether the consent screen shows from the CMP section of the held config. Initialization
 * loads the Firebase config into the holder once, and an atomic flag records that it is done.
 */
package app.consent.data.launch

import app.config3.ConfigHolder
import app.config3.FirebaseConfigSource
import app.consent.model.ConsentEntryPoint
import app.explore.repo.ConfigSource
import app.locale.LocaleProvider
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicBoolean

class ConsentLaunchManagerImpl(
    private val configHelper: ConfigHolder,
    private val fetchConfigUseCase: ConfigSource?,
    private val localeHelper: LocaleProvider,
    private val firebaseConfigHelper: FirebaseConfigSource
) : ConsentLaunchManager {

    private val initialized: AtomicBoolean = AtomicBoolean(false)

    /**
     * Each entry point maps to one flag; a missing config, CMP section or flag yields false.
     */
    override fun shouldShowConsent(consentLaunchType: ConsentEntryPoint): Boolean {
        with(configHelper.config?.CmpConfig) {
            return when (consentLaunchType) {
                ConsentEntryPoint.NORMAL -> this?.showFromNormalLaunch
                ConsentEntryPoint.FROM_PUSH_NOTIFICATION -> this?.showFromPushNotification
                ConsentEntryPoint.FROM_SMART_BANNER -> this?.showFromSmartBanners
                ConsentEntryPoint.FROM_SEO -> this?.showFromSeo
            } ?: false
        }
    }

    override fun isInitialized(): Boolean {
        return initialized.get()
    }

    /**
     * A missing config or CMP section counts as disabled.
     */
    override fun isCmpEnabled(): Boolean = configHelper.config?.CmpConfig?.isEnabled ?: false


    /**
     * The work runs synchronously when called, not on subscription; later calls skip reloading and
     * return an already-completed Completable.
     */
    override fun initialize(): Completable {
        return if (initialized.get()) Completable.complete() else {
            configHelper.setConfig(firebaseConfigHelper.getConfig())
            initialized.set(true)
            Completable.complete()
        }
    }
}
