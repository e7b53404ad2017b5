/*
 * Names the two directions, previous and next, for stepping between items.
 */
package app.pages.model

enum class NavDirection {
	PREVIOUS,
	NEXT
}
