/*
 * Declares a source that returns its tabs as a mutable list.
 */
package app.home.main

interface TabSource<Tab> {
    fun getTabs(): MutableList<Tab>
}
