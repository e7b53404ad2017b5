/*
 * Contract for rewriting a string, with an implementation that upper-cases it using the device's
 * default locale.
 */
package app.di.component

import java.util.Locale

interface StringTransformer {

    fun transform(value: String): String

    class UpperCaseTransformer : StringTransformer {

        override fun transform(title: String): String {
            return title.uppercase(Locale.getDefault())
        }
    }
}
