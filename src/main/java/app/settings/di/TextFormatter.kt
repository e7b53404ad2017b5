/*
 * Declares an infix text transform, so callers can write formatter format text.
 */
package app.settings.di

interface TextFormatter {
    infix fun format(text: String): String
}
