/*
 * Callback that receives a loaded value of type T.
 */
package app.basketball.odds

interface Receiver<T> {
    fun onContentLoaded(value: T)
}
