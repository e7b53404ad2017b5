/*
 * Produces an Output value on demand, with no input parameters.
 */
package app.functional

interface Supplier<out Output> {
    fun get(): Output
}
