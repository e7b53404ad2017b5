package app.rx

/**
 * A no-operation action that does nothing.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Zero-argument callback that returns without side effects.
     */
    override fun invoke() = Unit
}
