/*
 * Empty class with no members or behaviour.
 */
package app.orientation2

internal class SystemUiFlags
