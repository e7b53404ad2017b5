/*
 * Runnable that fills the detail screen's title from loaded content and then logs a screen_view
 * analytics event describing the article. The content and the fragment are captured at
 * construction, so run uses whatever views the fragment holds when it executes. The title view
 * must already be bound, or Kotlin's uninitialized-property exception is thrown before anything is
 * logged.
 */
package app.news.detail;

import android.widget.TextView;

import app.analytics.params.AnalyticsParamsKt;

import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenViewTracker implements Runnable {

    public final VbzNewsDetailContent content;
    public final NewsDetailFragment fragment;

    @Override
    public final void run() {

        VbzNewsDetailContent vbzNewsDetailContent = this.content;
        NewsDetailFragment newsDetailFragment = this.fragment;
        int i = NewsDetailFragment.DEFAULT_ARTICLE_POSITION;
        Intrinsics.checkNotNullParameter(vbzNewsDetailContent, "$vbzNewsDetailContent");
        Intrinsics.checkNotNullParameter(newsDetailFragment, "this$0");
        String str = vbzNewsDetailContent.getTitle();
        // A null title leaves the existing text untouched but tracking still proceeds.
        if (str != null) {
            TextView textView = newsDetailFragment.titleView;
            if (textView != null) {
                textView.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
        }
        // Missing values are reported as empty strings
        String uid = vbzNewsDetailContent.getUid();
        String headline = vbzNewsDetailContent.getTitle();
        String author = vbzNewsDetailContent.getAuthor();
        // The uid fills both article_id and article_uuid, language is fixed, and the publish date
        // is converted with String.valueOf instead of being defaulted to empty.
        Pair[] pairArr = new Pair[]{AnalyticsParamsKt.screenPair("Media_NewsArticle"), new Pair("article_id", uid == null ? "" : uid), new Pair("article_uuid", uid == null ? "" : uid), new Pair("headline", headline == null ? "" : headline), new Pair("author_name", author != null ? author : ""), new Pair<String, String>("language", "nl"), new Pair("last_publish_time", String.valueOf(vbzNewsDetailContent.getDatePublished()))};
        // The pairs go through nonEmptyParams before trackEvent receives them.
        newsDetailFragment.getAnalyticsLoggerFire().trackEvent("screen_view", AnalyticsParamsKt.nonEmptyParams(pairArr));
    }

    public ScreenViewTracker(VbzNewsDetailContent vbzNewsDetailContent, NewsDetailFragment newsDetailFragment) {
        this.content = vbzNewsDetailContent;
        this.fragment = newsDetailFragment;
    }
}
