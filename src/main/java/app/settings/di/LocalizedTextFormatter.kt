/*
 * Uppercases text using the locale that the AppSettings dependency returns on each call.
 */
package app.settings.di

import app.di.component.AppSettings

class LocalizedTextFormatter(private val appConfigProvider: AppSettings) : TextFormatter {

    override fun format(text: String): String {
        return text.uppercase(appConfigProvider.getLocale())
    }
}
