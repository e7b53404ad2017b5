/*
 * Error callback typed (Throwable) -> Unit whose invoke has an empty body, so a call has no
 * effect.
 */
package app.settings.ui

class SettingsErrorHandler(private val presenter: SettingsPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
