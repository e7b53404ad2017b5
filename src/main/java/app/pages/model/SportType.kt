/*
 * Lists sport kinds, each paired with a display label string.
 */
package app.pages.model

enum class SportType(val label: String) {
	NONE(""),
	FOOTBALL("Football"),
	BASKETBALL("Basketball"),
	MULTI_SPORT("Multisport")
}
