package app.rx

/**
 * A no-operation throwable handler that ignores all errors.
 */
internal object SilentErrorHandler : (Throwable) -> Unit {
    /**
     * Any throwable passed here is swallowed without a trace.
     */
    override fun invoke(throwable: Throwable) = Unit
}
