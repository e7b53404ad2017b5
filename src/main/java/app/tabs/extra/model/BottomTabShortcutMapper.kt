/*
 * Converts a config BottomTabShortcut into an ExtraTab, replacing missing fields with defaults; a
 * null shortName becomes an empty name.
 */
package app.tabs.extra.model

import app.functional.Converter
import com.evtedor.livescores.domain.capabilities.config.BottomTabShortcut

internal class BottomTabShortcutMapper : Converter<BottomTabShortcut, ExtraTab> {
    override fun convert(from: BottomTabShortcut): ExtraTab {
        return ExtraTab(
                name = from.shortName ?: "",
                icon = TabIcon.values().firstOrNull { it.configKey == from.icon } ?: TabIcon.TROPHY,
                type = when (from.type) {
                    "competition" -> ExtraTabType.Competition(from.uuid ?: "")
                    "competitionNewslist" -> ExtraTabType.CompetitionNews(from.uuid ?: "")
                    else -> ExtraTabType.NoneType
                }
        )
    }
}
