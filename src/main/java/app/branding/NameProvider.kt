/*
 * Contract for anything that exposes a single read-only display name.
 */
package app.branding

interface NameProvider {
    val name : String
}
