/*
 * Declares a one-method callback that hands a result of type T to accept.
 */
package app.competition.fragments

interface ResultCallback<T> {
    fun accept(result: T)
}
