/*
 * Works out which update this install needs from the remote forced-update configuration and builds
 * the update dialog's texts for it. updateType tests the version code against the necessary and
 * optional criteria, then the system version, then the last skip kept in UpdateSkipStorage.
 * getDialogConfig reads updateType again and turns it into a description list and a button text.
 * Each read goes back to ConfigHolder, so a new configuration is used on the next call.
 */
package app.forcedupdate.config

import android.content.Context
import app.config3.ConfigHolder
import app.consent.state2.ConsentCategory
import app.forcedupdate.config.storage.UpdateSkipStorage
import app.locale.LocaleProvider
import app.model.ApplicationFields
import app.time.elapsed.ElapsedTimeProvider
import app.update.listener.SdkVersionProvider
import com.evtedor.livescores.data.entities.shared.forced.update.ForcedAppUpdateConfiguration
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateCriteria
import com.evtedor.livescores.data.entities.shared.forced.update.UpdateDescriptionItem
import com.nakko.android.voetbalzone.R
import com.nornera.dependency.forced.update.data.InAppUpdateDialogConfig

class UpdateConfigProviderImpl(
    private val configHelper: ConfigHolder,
    private val applicationFields: ApplicationFields,
    private val context: Context,
    private val localeHelper: LocaleProvider,
    private val sdkVersionProvider: SdkVersionProvider,
    private val skipStorage: UpdateSkipStorage,
    private val elapsedTimeProvider: ElapsedTimeProvider
) : UpdateConfigProvider {

    /**
     * A missing configuration falls back to a default-constructed one, so nothing below has to
     * handle null.
     */
    private val configuration: ForcedAppUpdateConfiguration
        get() = configHelper.config.forceAppUpdateConfiguration ?: ForcedAppUpdateConfiguration()

    override val versionCode: Int
        get() = applicationFields.versionCode

    /**
     * A version is targeted when listed explicitly or older than the threshold.
     */
    override val updateType: ConsentCategory
        get() {
            // Read once into a local so that all three checks use the same configuration, because
            // the property getter fetches it again on each access.
            val configuration = configuration
            val necessary = configuration.necessary.targets(versionCode)
            val optional = configuration.optional.targets(versionCode)
            val systemSupported = sdkVersionProvider.sdkInt >= configuration.config.minimalSupportedSystemVersion
            // Order matters: untargeted wins first, then an unsupported system, then necessary,
            // and a recent skip can only mute an optional update. Example: version 40, necessary
            // olderThan 42 and sdkInt below the minimum gives SYSTEM_OUTDATED.
            return when {
                !necessary && !optional -> ConsentCategory.NOT_NEEDED
                !systemSupported -> if (necessary) ConsentCategory.SYSTEM_OUTDATED else ConsentCategory.NOT_SUPPORTED
                necessary -> ConsentCategory.NECESSARY
                // With a frequency of 3 days, a skip 2 days ago gives 2 < 3 and so MUTED, while a
                // skip 3 days ago gives OPTIONAL.
                skippedWithin(configuration.config.suggestUpdateFrequencyInDays) -> ConsentCategory.MUTED
                else -> ConsentCategory.OPTIONAL
            }
        }

    override fun getDialogConfig(): InAppUpdateDialogConfig? {
        val type = updateType
        // NOT_NEEDED, NOT_SUPPORTED and MUTED return null here, so no dialog is built for them.
        val descriptions = when (type) {
            ConsentCategory.NECESSARY, ConsentCategory.OPTIONAL -> configuration.description.supportedSystem
            ConsentCategory.SYSTEM_OUTDATED -> configuration.description.unsupportedSystem
            else -> return null
        }
        val ctaText = context.getString(
            if (type == ConsentCategory.SYSTEM_OUTDATED) R.string.forced_update_action_ok else R.string.forced_update_action_update
        )
        // The third argument is true only for NECESSARY.
        return InAppUpdateDialogConfig(descriptionFor(descriptions), ctaText, type == ConsentCategory.NECESSARY, type)
    }

    /**
     * Example: version 50 is targeted with explicit [50] and olderThan 48, but not with an empty
     * explicit list.
     */
    private fun UpdateCriteria.targets(version: Int) = version in explicit || version < olderThan

    /**
     * With no saved skip the update is never muted.
     */
    private fun skippedWithin(days: Int): Boolean =
        skipStorage.getSkipTime()?.let { elapsedTimeProvider.elapsedSince(it).days < days } ?: false

    /**
     * The description in the app language, else the first one given.
     */
    private fun descriptionFor(items: List<UpdateDescriptionItem>?): String {
        // Only the first two letters are compared, so "nl-NL" matches code "nl". A null or empty
        // list gives an empty description.
        val language = localeHelper.getLanguage().take(2)
        return (items?.firstOrNull { it.code == language } ?: items?.firstOrNull())?.description.orEmpty()
    }
}
