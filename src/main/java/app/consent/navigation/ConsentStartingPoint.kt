/*
 * Two origins of the consent flow; they change what finishing and back navigation do.
 */
package app.consent.navigation

enum class ConsentStartingPoint {
    APP_START_UP,
    SETTINGS,
}
