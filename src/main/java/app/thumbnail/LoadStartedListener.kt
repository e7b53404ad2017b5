/*
 * Callback interface with a single no-argument method that signals a load has begun. ReadyListener
 * extends it.
 */
package app.thumbnail

interface LoadStartedListener {
    fun onLoadStarted()
}
