/*
 * Returns a new Scheme built from the fixed default scheme name on every call.
 */
package app.di.factory

import app.functional.Supplier
import app.model.Scheme

class DefaultSchemeProvider : Supplier<Scheme> {

    override fun get(): Scheme = Scheme(DEFAULT_SCHEME)

    companion object {
        private const val DEFAULT_SCHEME = "voetbalzone"
    }
}
