/*
 * Declares an interface with no members for types to implement.
 */
package app.di.factory2

interface ComponentContract
