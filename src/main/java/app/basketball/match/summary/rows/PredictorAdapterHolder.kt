/*
 * Groups five delegates and services as read-only constructor properties so they travel as one
 * value. The holder does nothing else: it has no logic and no state beyond these references.
 */
package app.basketball.match.summary.rows

import ads.mpu.adapter.AdsMpuDelegate
import app.flag.stream.FlagSource
import h.n.navigation.adapter.action.TitleDelegate
import predictor.adapter.PredictorMatchCardDelegate
import predictor.adapter.PredictorPreMatchCardDelegate

class PredictorAdapterHolder(
    val titleDelegateAdapter: TitleDelegate,
    val predictorPreMatchDelegateAdapter: PredictorPreMatchCardDelegate,
    val predictorMatchDelegateAdapter: PredictorMatchCardDelegate,
    val targetingCookiesManager: FlagSource,
    val mpuDelegateAdapter: AdsMpuDelegate)
