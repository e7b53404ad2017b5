/*
 * Declares an empty class with no members or behavior.
 */
package h.n.k.placeholderc

class PlaceholderC
