package app.events

/**
 * A day picked outside the home list, as days from today (0 today, -1 yesterday).
 */
data class UiEvent(val dayOffset: Int)
