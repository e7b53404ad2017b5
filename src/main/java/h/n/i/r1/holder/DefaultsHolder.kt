package h.n.i.r1.holder

/**
 * Object with no members.
 */
object DefaultsHolder
