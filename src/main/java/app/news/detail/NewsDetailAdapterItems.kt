/*
 * Builds a diffing list adapter whose rows are drawn by delegates registered once, in its
 * constructor. Five delegates get the shared detail listener, three take no arguments, the MPU
 * delegate is passed in as given, and two more come from the rows source. Once built, the set of
 * row types this adapter can render is fixed.
 */
package app.news.detail

import ads.mpu.adapter.AdsMpuDelegate
import ads.mpu.adapter.AdsRowsSource
import app.news.detail.adapters.ArticleAdapter
import app.news.detail.adapters.CommentAdapter
import app.news.detail.adapters.CommentBottomAdapter
import app.news.detail.adapters.CommentHeaderAdapter
import app.news.detail.adapters.NewsDetailAdapter
import app.news.detail.adapters.RelatedNewsAdapter
import app.news.detail.adapters.TitleAdapter
import app.news.detail.adapters.WebviewDelegateAdapter
import app.ui.adapter.DiffListAdapter

class NewsDetailAdapterItems(
    vbzNewsDetailListener: NewsDetailListener,
    mpuDelegateAdapter: AdsMpuDelegate,
    adsBannerRowDelegateProvider: AdsRowsSource
) : DiffListAdapter() {
    init {
        delegates.addDelegate(NewsDetailAdapter(vbzNewsDetailListener))
        delegates.addDelegate(CommentAdapter(vbzNewsDetailListener))
        delegates.addDelegate(RelatedNewsAdapter(vbzNewsDetailListener))
        delegates.addDelegate(CommentBottomAdapter(vbzNewsDetailListener))
        delegates.addDelegate(ArticleAdapter())
        delegates.addDelegate(TitleAdapter())
        delegates.addDelegate(WebviewDelegateAdapter())
        delegates.addDelegate(CommentHeaderAdapter(vbzNewsDetailListener))
        delegates.addDelegate(mpuDelegateAdapter)
        // Both get() and create() are called on the rows source, and each result is registered as
        // its own delegate.
        delegates.addDelegate(adsBannerRowDelegateProvider.get())
        delegates.addDelegate(adsBannerRowDelegateProvider.create())
    }
}
