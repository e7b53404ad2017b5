/*
 * Binds the header card above the comments: a title with the reaction count, an empty-state
 * message, an action button and an optional commenting banner strip. bind sets visibility from the
 * row's noComments and commentingOpen flags, picks the button label from isLogged, and stores that
 * choice in canReact. onClick reads canReact to call either trackScreenView or showSharePrompt.
 * When the detail content has a commenting strip, bind fills it, reports an impression, and wires
 * a CommentBannerClickListener that reaches back to this holder's listener and context.
 */
package app.news.detail.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.beltera.livescores.domain.capabilities.news.vbz.VbzNewsCommentContent;
import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentHeaderRow;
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

public class CommentHeaderAdapter extends AdapterDelegate {

    /**
     * Each created holder receives this listener. onClick also checks this outer field before
     * acting.
     */
    public NewsDetailListener listener;

    public CommentHeaderAdapter(NewsDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof VbzNewsDetailCommentHeaderRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CommentHeaderViewHolder(parent, listener);
    }

    public class CommentHeaderViewHolder extends BindableViewHolder implements View.OnClickListener {

        public GoalTextView titleView;
        public GoalTextView actionButton;
        public GoalTextView emptyView;
        public StripView strip;
        public NewsDetailListener listener;

        /**
         * Written only by bind and read by onClick. It stays false until the first bind, so an
         * early tap takes the showSharePrompt branch.
         */
        public boolean canReact;

        public CommentHeaderViewHolder(ViewGroup parent, NewsDetailListener listener) {
            super(parent, R.layout.cardview_vbz_news_detail_commentary_header);
            titleView = itemView.findViewById(R.id.cardview_news_detail_commentary_header_title);
            actionButton = itemView.findViewById(R.id.cardview_news_detail_commentary_header_button);
            emptyView = itemView.findViewById(R.id.cardview_news_detail_commentary_header_no_comments);
            actionButton.setOnClickListener(this);

            this.listener = listener;

            strip = itemView.findViewById(R.id.view_strip);
        }

        @Override
        public void bind(Object row) {
            VbzNewsDetailCommentHeaderRow commentRow = (VbzNewsDetailCommentHeaderRow) row;
            // Resulting visibility: no comments with commenting open shows the message and the
            // button. No comments with commenting closed shows only the message. Existing
            // comments, or a null row, show only the button.
            if (commentRow != null) {
                VbzNewsCommentContent commentContent = commentRow.commentContent;
                if (commentContent.noComments) {
                    emptyView.setText(commentContent.text);
                    emptyView.setVisibility(View.VISIBLE);
                    if (commentRow.commentContent.commentingOpen) {
                        actionButton.setVisibility(View.VISIBLE);
                    } else {
                        actionButton.setVisibility(View.GONE);
                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                    actionButton.setVisibility(View.VISIBLE);
                }
            } else {
                emptyView.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
            }

            // For example, reactions "12" gives the reacties string followed by " (12) ", trailing
            // space included. A null or empty count falls back to the bare string.
            if (commentRow != null && InputUtils.isNotEmptyString(commentRow.detailContent.getReactions())) {
                titleView.setText(getContext().getString(com.nornera.dependency.ads.R.string.reacties) + " ("
                        + commentRow.detailContent.getReactions() + ") ");
            } else {
                titleView.setText(getContext().getString(com.nornera.dependency.ads.R.string.reacties));
            }

            // The label and canReact come from the same isLogged check, so what onClick does
            // always matches the label last shown.
            if (commentRow != null && commentRow.isLogged) {
                canReact = true;
                actionButton.setText(getContext().getString(com.nornera.dependency.ads.R.string.reageer));
            } else {
                canReact = false;
                actionButton.setText(getContext().getString(com.nornera.dependency.ads.R.string.login_to_react));
            }

            // Stays null for a null row, which sends control to the branch that hides the strip.
            VbzNewsDetailStripRow stripRow = null;
            if (commentRow != null) {
                stripRow = commentRow.detailContent.getStripRowCommenting();
            }

            if (stripRow != null) {

                // The impression is reported on every bind that has a strip, including repeat
                // binds of the same row.
                listener.trackStripClick(NewsBannerType.COMMENTING_BANNER, stripRow.url, stripRow.copy, "Acme_Impression");

                // Both the container and the strip view are made visible, because the no-strip
                // branch hides the container, possibly on an earlier bind of this holder.
                strip.getContainer().setVisibility(View.VISIBLE);
                strip.setVisibility(View.VISIBLE);

                strip.updateCopy(stripRow.copy, stripRow.copyColor);
                strip.updateCaption(stripRow.caption, stripRow.captionColor);
                strip.setUrlText(stripRow.urlText);

                // If the image fails to load, the error drawable from the ads resources is shown
                // instead.
                com.bumptech.glide.Glide.with(getContext())
                        .load(stripRow.imageUrl)
                        .error(getContext().getDrawable(com.nornera.dependency.ads.R.drawable.ic_unibet_logo))
                        .into(strip.getImageStrip());

                strip.setContainerColor(stripRow.containerColor);

                // With no URL, the click listener from an earlier bind of this recycled holder is
                // cleared.
                if (stripRow.url != null && !stripRow.url.isEmpty()) {
                    // The new listener captures this holder and the current strip row, so a tap
                    // reports and opens this row's URL.
                    strip.getContainer().setOnClickListener(new CommentBannerClickListener(this, stripRow));
                } else {
                    strip.getContainer().setOnClickListener(null);
                }
            } else {
                strip.getContainer().setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // checks the adapter's listener, then calls the holder's own
            if (CommentHeaderAdapter.this.listener != null) {
                // canReact reflects the most recent bind of this holder.
                if (canReact) {
                    listener.trackScreenView();
                } else {
                    listener.showSharePrompt();
                }
            }
        }
    }
}
