/*
 * Callback interface with a single onRetry hook; implementers decide what it repeats.
 */
package app.matchdetail.nav

interface RetryListener {
    fun onRetry()
}
