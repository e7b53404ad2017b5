/*
 * Extends the load-started callback with a read-only isLoaded flag that implementers must provide.
 */
package app.thumbnail

interface ReadyListener : LoadStartedListener {
    val isLoaded: Boolean
}
