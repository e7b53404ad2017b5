/*
 * Declares an empty class with no constructor parameters, members or state.
 */
package app.di.factory2

class AdSizeModule
