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
    /**
     * The delegates are registered in this order, so the adapter tries earlier ones first when
     * matching an item to a view type.
     */
    init {
        delegatesManager.addDelegate(NewsDetailAdapter(vbzNewsDetailListener))
        delegatesManager.addDelegate(CommentAdapter(vbzNewsDetailListener))
        delegatesManager.addDelegate(RelatedNewsAdapter(vbzNewsDetailListener))
        delegatesManager.addDelegate(CommentBottomAdapter(vbzNewsDetailListener))
        delegatesManager.addDelegate(ArticleAdapter())
        delegatesManager.addDelegate(TitleAdapter())
        delegatesManager.addDelegate(WebviewDelegateAdapter())
        delegatesManager.addDelegate(CommentHeaderAdapter(vbzNewsDetailListener))
        // The MPU delegate is built outside this class and passed in, so callers control its
        // lifecycle and ad configuration.
        delegatesManager.addDelegate(mpuDelegateAdapter)
        // The banner row provider adds two delegates: one from get() and one from loadAds().
        delegatesManager.addDelegate(adsBannerRowDelegateProvider.get())
        delegatesManager.addDelegate(adsBannerRowDelegateProvider.loadAds())
    }
}
