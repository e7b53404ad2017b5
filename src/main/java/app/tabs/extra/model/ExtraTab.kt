/*
 * Tab name, icon and type; the defaults give an unnamed TROPHY tab of NoneType.
 */
package app.tabs.extra.model

data class ExtraTab(
        val name: String = "",
        val icon: TabIcon = TabIcon.TROPHY,
        val type: ExtraTabType = ExtraTabType.NoneType
)
