/*
 * Declares a generic callback that is handed one value of type T.
 */
package app.match.paper.content

/**
 * Single-method callback taking a value of type T.
 */
interface MatchUpdateReceiver<T> {
    fun accept(value: T)
}
