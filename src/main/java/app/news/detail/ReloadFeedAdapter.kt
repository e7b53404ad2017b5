/*
 * Holds an AdsMpuDelegate and an AdsRowsSource as two read-only public properties, with no other
 * behaviour.
 */
package app.news.detail

import ads.mpu.adapter.AdsMpuDelegate
import ads.mpu.adapter.AdsRowsSource

class ReloadFeedAdapter constructor(
    val mpuDelegateAdapter: AdsMpuDelegate,
    val adsBannerRowDelegateProvider: AdsRowsSource
)
