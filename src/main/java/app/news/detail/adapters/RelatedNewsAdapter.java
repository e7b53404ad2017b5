/*
 * Binds one related-article card: a picture, an HTML title and a comment count from the row's
 * related news content, with the flag view always hidden. bind stores the row's content in the
 * news field. A tap anywhere on the card passes that content to the listener's openNewsArticle, so
 * a tap opens the article most recently bound to this holder.
 */
package app.news.detail.adapters;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.beltera.livescores.presentation.ui.news.detail.row.VbzRelatedNewsRow;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;

import app.datetime.InputUtils;
import app.news.detail.NewsDetailListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class RelatedNewsAdapter extends AdapterDelegate {

    public NewsDetailListener listener;

    public RelatedNewsAdapter(NewsDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof VbzRelatedNewsRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new RelatedNewsViewHolder(parent, listener);
    }

    public class RelatedNewsViewHolder extends BindableViewHolder implements View.OnClickListener {

        /**
         * Shared between bind and onClick. It is null until the first bind, and a tap before then
         * passes null to openNewsArticle.
         */
        public VbzNewsContent news;

        public ImageView pictureView;
        public ImageView flagView;
        public GoalTextView titleView;
        public GoalTextView reactionsView;

        public NewsDetailListener listener;

        public RelatedNewsViewHolder(ViewGroup parent, NewsDetailListener listener) {
            super(parent, R.layout.cardview_vbz_related_news);
            // The whole card is the touch target.
            itemView.setOnClickListener(this);

            pictureView = itemView.findViewById(R.id.cardview_related_news_picture);
            flagView = itemView.findViewById(R.id.cardview_related_news_flag);
            titleView = itemView.findViewById(R.id.cardview_related_news_title);
            GoalTextView categoryView = itemView.findViewById(R.id.cardview_related_news_category);
            GoalTextView dateView = itemView.findViewById(R.id.cardview_related_news_date);
            reactionsView = itemView.findViewById(R.id.cardview_related_news_reactions);

            this.listener = listener;
        }

        @Override
        public void bind(Object row) {
            VbzRelatedNewsRow relatedNewsRow = (VbzRelatedNewsRow) row;
            // A null row leaves every view and the news field as the previous bind left them.
            if (relatedNewsRow != null) {
                news = relatedNewsRow.relatedNewsContent;

                // The flag is hidden on every bind, whatever the content.
                flagView.setVisibility(View.GONE);

                // GONE removes the picture's space when there is no URL.
                if (InputUtils.isNotEmptyString(relatedNewsRow.relatedNewsContent.picture)) {
                    pictureView.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(getContext())
                            .load(relatedNewsRow.relatedNewsContent.picture)
                            .into(pictureView);
                } else {
                    pictureView.setVisibility(View.GONE);
                }

                // The title is parsed as HTML so entities and inline tags render. The explicit
                // legacy mode is used from API 24, and the single-argument form below that.
                if (InputUtils.isNotEmptyString(relatedNewsRow.relatedNewsContent.title)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        titleView.setText(Html.fromHtml(relatedNewsRow.relatedNewsContent.title, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        titleView.setText(Html.fromHtml(relatedNewsRow.relatedNewsContent.title));
                    }
                }

                if (InputUtils.isNotEmptyString(relatedNewsRow.relatedNewsContent.commentsNumber)) {
                    // The count is the format argument of the reactions string. An empty or null
                    // count clears the view, so a recycled card shows no old number.
                    reactionsView.setText(getContext().getString(com.nornera.dependency.ads.R.string.reactions, relatedNewsRow.relatedNewsContent.commentsNumber));
                } else {
                    reactionsView.setText("");
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.openNewsArticle(news);
            }
        }
    }
}
