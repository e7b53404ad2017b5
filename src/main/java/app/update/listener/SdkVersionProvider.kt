package app.update.listener

/**
 * Reports the system SDK level through an interface rather than reading Build directly.
 */
interface SdkVersionProvider {
    /**
     * The SDK level of the system
     */
    val sdkInt: Int
}
