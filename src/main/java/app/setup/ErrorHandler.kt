/*
 * Single callback that receives any Throwable passed to it.
 */
package app.setup

interface ErrorHandler {
    fun onError(throwable: Throwable)
}
