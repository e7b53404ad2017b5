/*
 * Share button handler that logs a share analytics event with the article uid and then opens the
 * system share chooser with the article title and link. It reads the content the fragment
 * currently holds; if that content or the context is null, the click does nothing.
 */
package app.news.detail;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ShareCompat;

import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsDetailContent;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {

    public final NewsDetailFragment fragment;

    @Override
    public final void onClick(View view) {

        NewsDetailFragment fragment2 = this.fragment;
        int i = NewsDetailFragment.DEFAULT_ARTICLE_POSITION;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        VbzNewsDetailContent vbzNewsDetailContent = fragment2.getNewsDetailContent();
        // The context is cast to Activity, which ShareCompat needs to launch the chooser; a
        // context of another type fails the cast.
        Activity activity = (Activity) fragment2.getContext();
        if (vbzNewsDetailContent != null && activity != null) {
            String str = "";
            String str2 = vbzNewsDetailContent.getTitle();
            if (str2 == null) {
                str2 = str;
            }
            String str3 = vbzNewsDetailContent.getUid();
            if (str3 != null) {
                str = str3;
            }
            fragment2.getAnalyticsLoggerFire().trackEvent("share", MapsKt.mapOf(new Pair<>("article_id", str)));
            // The shared text is the title, a newline and the share URL; with no title it starts
            // with the newline.
            ShareCompat.IntentBuilder.from(activity).setType("text/plain").setChooserTitle(str2).setSubject(str2).setText(str2 + "\n" + vbzNewsDetailContent.getShareURL()).startChooser();
        }
    }

    public ShareClickListener(NewsDetailFragment newsDetailFragment) {
        this.fragment = newsDetailFragment;
    }
}
