/*
 * Callback interface with a single no-argument method that signals a load has finished.
 */
package app.thumbnail

interface LoadCompleteListener {
    fun onLoadComplete()
}
