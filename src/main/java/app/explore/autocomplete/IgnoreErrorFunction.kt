/*
 * Swallows any error passed to it; used as an onError handler so failures are dropped.
 */
package app.explore.autocomplete

object IgnoreErrorFunction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
