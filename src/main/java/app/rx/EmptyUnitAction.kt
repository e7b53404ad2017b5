package app.rx

/**
 * A no-operation unit action (no parameters, no return) that does nothing.
 */
internal object EmptyUnitAction : () -> Unit {
    /**
     * Zero-argument callback that returns without side effects.
     */
    override fun invoke() = Unit
}
