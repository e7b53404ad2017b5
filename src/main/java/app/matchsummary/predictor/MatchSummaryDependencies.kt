/*
 * Carries the injected parts that MatchSummaryAdapter takes, under the same names, and leaves out
 * the summary, item-click and prediction listeners. Instead of a ready collection of extra
 * delegates it holds a set of MatchDelegateAdaptersFactory. Given a fragment display and the two
 * listeners, each factory yields delegates of the type MatchSummaryAdapter accepts as
 * delegateAdapters.
 */
package app.matchsummary.predictor

import h.n.navigation.adapter.action.TitleDelegate
import predictor.adapter.PredictorPreMatchDelegate
import predictor.adapter.PredictorMatchDelegate
import predictor.adapter.PredictorE2Delegate
import ads.mpu.adapter.AdsMpuDelegate
import app.flag.stream.FlagSource
import app.setup.ConfigInitializer

class MatchSummaryDependencies constructor(val titleDelegateAdapter: TitleDelegate,
                                           val predictorPreMatchDelegateAdapter: PredictorPreMatchDelegate,
                                           val predictorMatchDelegateAdapter: PredictorMatchDelegate,
                                           val predictorE2WebViewDelegateAdapter: PredictorE2Delegate,
                                           val mpuDelegateAdapter: AdsMpuDelegate,
                                           val matchDelegateAdaptersFactories: Set<MatchDelegateAdaptersFactory>,
                                           val targetingCookiesManager: FlagSource,
                                           val matchSummaryVideoDelegateAdapterFactory: MatchSummaryVideoDelegateAdapterFactory,
                                           val trackingIdManager: ConfigInitializer)
