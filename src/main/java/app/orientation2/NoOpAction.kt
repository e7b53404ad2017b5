/*
 * Shared no-op callback, used where an orientation event should be ignored.
 */
package app.orientation2

internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
