/*
 * Handles taps on the sponsorship strip in the article header card. It reports a click with the
 * strip's URL and copy through the header holder's listener, then opens that URL with an
 * ACTION_VIEW intent started from the holder's context. NewsDetailViewHolder creates a new
 * instance on each bind where the strip has a non-empty URL.
 */
package app.news.detail.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailStripRow;

import app.news.detail.NewsBannerType;

public final class SponsorshipStripClickListener implements View.OnClickListener {

    public final NewsDetailAdapter.NewsDetailViewHolder newsDetail;
    public final VbzNewsDetailStripRow strip;

    public SponsorshipStripClickListener(NewsDetailAdapter.NewsDetailViewHolder newsDetailViewHolder, VbzNewsDetailStripRow strip) {
        newsDetail = newsDetailViewHolder;
        this.strip = strip;
    }

    @Override
    public final void onClick(View view) {

        // Reporting runs before the intent is started, so the click is recorded even if
        // startActivity throws ActivityNotFoundException because no app handles the URI.
        newsDetail.listener.trackStripClick(NewsBannerType.SPONSORSHIP_STRIP, strip.url, strip.copy, "Acme_Click");

        Uri uri = Uri.parse(strip.url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        newsDetail.getContext().startActivity(intent);
    }
}
