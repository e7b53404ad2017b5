package app.settings.di

/**
 * Turns display text into another form before it is shown.
 */
interface TextFormatter {
    fun format(text: String): String
}
