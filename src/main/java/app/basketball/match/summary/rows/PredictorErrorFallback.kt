/*
 * Maps any Throwable to PredictorContent.EMPTY, so an error can be replaced by empty predictor
 * content.
 */
package app.basketball.match.summary.rows

import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent

internal object PredictorErrorFallback : Function1<Throwable, PredictorContent> {
    override fun invoke(throwable: Throwable): PredictorContent {
        return PredictorContent.EMPTY
    }
}
