package app.rx

/**
 * A no-operation throwable handler that does nothing.
 */
internal object SilentThrowableHandler : (Throwable) -> Unit {
    /**
     * Receives a throwable and drops it without logging.
     */
    override fun invoke(throwable: Throwable) = Unit
}
