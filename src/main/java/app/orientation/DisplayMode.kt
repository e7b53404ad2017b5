/*
 * Names two display states, WINDOW and FULLSCREEN, in declared order.
 */
package app.orientation

enum class DisplayMode {WINDOW, FULLSCREEN}
