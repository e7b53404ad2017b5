/*
 * Declares an open class with no members, so ActivityModule can extend it.
 */
package app.di.factory2

open class BasketModule
