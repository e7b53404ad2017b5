/*
 * Handles taps on the commenting banner strip. It reports a click with the strip's URL and copy
 * through the header holder's listener, then opens the URL with an ACTION_VIEW intent from the
 * holder's context. CommentHeaderViewHolder creates a new instance on each bind where the strip
 * has a non-empty URL.
 */
package app.news.detail.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailStripRow;

import app.news.detail.NewsBannerType;

public final class CommentBannerClickListener implements View.OnClickListener {

    public final CommentHeaderAdapter.CommentHeaderViewHolder commentHeader;
    public final VbzNewsDetailStripRow strip;

    public CommentBannerClickListener(CommentHeaderAdapter.CommentHeaderViewHolder comment, VbzNewsDetailStripRow stripRow) {
        commentHeader = comment;
        strip = stripRow;
    }

    @Override
    public final void onClick(View view) {

        // Tracking runs before the launch, so the click is recorded even if no app can handle the
        // URI and startActivity throws ActivityNotFoundException.
        commentHeader.listener.trackStripClick(NewsBannerType.COMMENTING_BANNER, strip.url, strip.copy, "Acme_Click");

        Uri uri = Uri.parse(strip.url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        commentHeader.getContext().startActivity(intent);
    }

}
