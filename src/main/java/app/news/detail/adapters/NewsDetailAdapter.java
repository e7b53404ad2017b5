/*
 * Binds the article header card of a news detail screen: title, date, author and reaction count,
 * optional crest and picture images, and an optional sponsorship strip, all read from the row's
 * detail content. Taps on the anchor view and the comment count view both reach the holder's
 * onClick, which asks the listener to scroll to the first comment. The strip is reported as an
 * impression on each bind. When it has a URL, it gets a SponsorshipStripClickListener that reports
 * the click and opens the URL.
 */
package app.news.detail.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailRow;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailStripRow;
import com.beltera.livescores.presentation.ui.news.sponsored.StripView;
import com.nakko.android.voetbalzone.R;

import app.datetime.InputUtils;
import app.news.detail.NewsBannerType;
import app.news.detail.NewsDetailListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class NewsDetailAdapter extends AdapterDelegate {

    public NewsDetailListener listener;

    public NewsDetailAdapter(NewsDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Matching uses instanceof, so any subclass of VbzNewsDetailRow is also claimed by this
        // delegate.
        return ((List<?>) items).get(position) instanceof VbzNewsDetailRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Each holder keeps its own reference to the listener. SponsorshipStripClickListener later
        // reads that reference through the holder.
        return new NewsDetailViewHolder(parent, listener);
    }

    public class NewsDetailViewHolder extends BindableViewHolder implements View.OnClickListener {

        public GoalTextView titleView;
        public GoalTextView dateView;
        public ImageView crestView;
        public GoalTextView anchorView;
        public GoalTextView commentView;
        public ImageView pictureView;
        public GoalTextView authorView;

        public StripView strip;

        public NewsDetailListener listener;

        public NewsDetailViewHolder(ViewGroup parent, NewsDetailListener listener) {
            super(parent, R.layout.cardview_vbz_news_detail);

            titleView = itemView.findViewById(R.id.cardview_news_detail_title);
            dateView = itemView.findViewById(R.id.cardview_news_detail_date);
            crestView = itemView.findViewById(R.id.cardview_news_detail_crest);
            anchorView = itemView.findViewById(R.id.cardview_news_detail_anchor);
            anchorView.setOnClickListener(this);
            commentView = itemView.findViewById(R.id.cardview_news_detail_comment);
            pictureView = itemView.findViewById(R.id.cardview_news_detail_picture);
            authorView = itemView.findViewById(R.id.cardview_news_detail_author);

            // The anchor view and the comment view share one handler, and onClick does not check
            // which view was tapped, so both act the same.
            commentView.setOnClickListener(this);

            strip = itemView.findViewById(R.id.view_strip);

            this.listener = listener;
        }

        @Override
        public void bind(Object row) {
            VbzNewsDetailRow newsDetailRow = (VbzNewsDetailRow) row;
            // Title, date and author are set on every bind without checks, so a recycled holder
            // always shows the current row's values.
            titleView.setText(newsDetailRow.detailContent.getTitle());
            dateView.setText(newsDetailRow.detailContent.getDate());
            authorView.setText(newsDetailRow.detailContent.getAuthor());

            if (InputUtils.isNotEmptyString(newsDetailRow.detailContent.getReactions())) {
                // The count is passed as a format argument to the news_reactions string, for
                // example "12". An empty or null count falls back to the plain reacties string,
                // with no number.
                commentView.setText(getContext().getString(com.nornera.dependency.ads.R.string.news_reactions, newsDetailRow.detailContent.getReactions()));
            } else {
                commentView.setText(getContext().getString(com.nornera.dependency.ads.R.string.reacties));
            }

            // GONE rather than INVISIBLE, so a missing crest frees its space in the layout.
            if (InputUtils.isNotEmptyString(newsDetailRow.detailContent.getLogo())) {
                crestView.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(getContext())
                        .load(newsDetailRow.detailContent.getLogo())
                        .into(crestView);
            } else {
                crestView.setVisibility(View.GONE);
            }

            // The picture follows the same rule: shown and loaded when a URL is present, removed
            // from the layout otherwise.
            if (InputUtils.isNotEmptyString(newsDetailRow.detailContent.getPicture())) {
                pictureView.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(getContext())
                        .load(newsDetailRow.detailContent.getPicture())
                        .into(pictureView);
            } else {
                pictureView.setVisibility(View.GONE);
            }

            VbzNewsDetailStripRow stripRow = newsDetailRow.detailContent.getStripRowHeader();
            if (stripRow != null) {

                // The impression is reported each time a row with a header strip is bound,
                // including rebinds.
                listener.trackStripClick(NewsBannerType.SPONSORSHIP_STRIP, stripRow.url, stripRow.copy, "Acme_Impression");

                // The container is made visible again because the no-strip branch below hides it,
                // possibly during an earlier bind of this holder.
                strip.getContainer().setVisibility(View.VISIBLE);
                strip.setVisibility(View.VISIBLE);

                strip.updateCopy(stripRow.copy, stripRow.copyColor);
                strip.updateCaption(stripRow.caption, stripRow.captionColor);
                strip.setUrlText(stripRow.urlText);

                // A failed image load shows the error drawable from the ads resources.
                com.bumptech.glide.Glide.with(getContext())
                        .load(stripRow.imageUrl)
                        .error(getContext().getDrawable(com.nornera.dependency.ads.R.drawable.ic_unibet_logo))
                        .into(strip.getImageStrip());

                strip.setContainerColor(stripRow.containerColor);

                // Without a URL, the click listener from an earlier bind of this recycled holder
                // is cleared.
                if (stripRow.url != null && !stripRow.url.isEmpty()) {
                    // The listener captures this holder and the row, so a tap reports and opens
                    // this row's URL.
                    strip.getContainer().setOnClickListener(new SponsorshipStripClickListener(this, stripRow));
                } else {
                    strip.getContainer().setOnClickListener(null);
                }
            } else {
                // Only the container is hidden. Its visibility is what the next bind with a strip
                // restores.
                strip.getContainer().setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // A click with no listener does nothing.
                listener.scrollToFirstComment();
            }
        }
    }
}
