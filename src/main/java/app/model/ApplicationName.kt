/*
 * Wraps an application name; as a plain class it compares by identity.
 */
package app.model

class ApplicationName(val name: String)
