package app.rx

/**
 * A no-operation callback that ignores its argument.
 */
internal object NoOpThrowableHandler : (Any?) -> Unit {
    /**
     * Accepts any value, nullable included, and discards it.
     */
    override fun invoke(value: Any?) = Unit
}
