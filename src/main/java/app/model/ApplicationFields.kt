/*
 * Holds an application's name, package name, version name and version code.
 */
package app.model

data class ApplicationFields(
    val name: String,
    val packageName: String,
    val versionName: String,
    val versionCode: Int
)
