/*
 * Enumerates the four profile sections that section lists are built from.
 */
package app.settings.provider.view

enum class ProfileSection {
    CAREER,
    DOMESTIC,
    PROFILE,
    NEWS
}
