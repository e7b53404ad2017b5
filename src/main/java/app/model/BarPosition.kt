/*
 * Names the two screen edges, top and bottom, a bar can sit on.
 */
package app.model

enum class BarPosition {
    TOP,
    BOTTOM
}
