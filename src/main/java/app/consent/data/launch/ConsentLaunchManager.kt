/*
 * Contract for CMP gating: a display decision per entry point, an enabled check, and
 * initialization reported as a Completable.
 */
package app.consent.data.launch

import app.consent.model.ConsentEntryPoint
import io.reactivex.Completable

interface ConsentLaunchManager {
    fun shouldShowConsent(consentLaunchType: ConsentEntryPoint): Boolean
    fun isInitialized(): Boolean
    fun isCmpEnabled(): Boolean
    fun initialize(): Completable
}
