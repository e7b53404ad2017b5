/*
 * Interface with two no-argument methods for stepping to the previous item or the next one.
 */
package app.thumbnail

interface PagerControls {
    fun onPrevious()
    fun onNext()
}
