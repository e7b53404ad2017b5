/*
 * Sports known to SportProvider; its default returns football only.
 */
package h.n.i.b2.d.provider

enum class Sport {
    FOOTBALL,
    BASKETBALL
}
