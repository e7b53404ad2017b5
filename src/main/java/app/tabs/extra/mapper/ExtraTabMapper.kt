/*
 * Holds a LocaleProvider, a ConfigHolder and a BottomTabShortcut-to-ExtraTab Converter as private
 * properties, but declares no methods that use them.
 */
package app.tabs.extra.mapper

import app.config3.ConfigHolder
import app.functional.Converter
import app.locale.LocaleProvider
import app.tabs.extra.model.ExtraTab
import com.evtedor.livescores.domain.capabilities.config.BottomTabShortcut

class ExtraTabMapper(
        private val localeHelper: LocaleProvider,
        private val configHelper: ConfigHolder,
        private val converter: Converter<BottomTabShortcut, ExtraTab>
)
