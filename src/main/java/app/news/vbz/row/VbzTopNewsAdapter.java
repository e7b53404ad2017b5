/*
 * Shows a top-news row as a card with a picture, a flag, an HTML title, a category, a publish time
 * and a reaction count, and forwards taps to a VbzContentNavigator. The adapter claims
 * VbzTopNewsRow elements and creates TopNewsViewHolder instances that share its navigator. It
 * passes each row to bind, which fills the views and keeps the news content for onClick. bind
 * checks the reactions and category strings for emptiness. It sets the date, flag and picture
 * directly from the content and never changes their visibility. Taps on the flag or category call
 * openNewsArticle, and taps on the other clickable children call openNews.
 */
package app.news.vbz.row;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.beltera.livescores.presentation.ui.news.latest.row.VbzTopNewsRow;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;

import app.feed.reload.VbzContentNavigator;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.InputUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class VbzTopNewsAdapter extends AdapterDelegate {

    public VbzContentNavigator listener;

    public VbzTopNewsAdapter(VbzContentNavigator listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        List list = (List) items;
        // items must be a List. Only a VbzTopNewsRow at position gives true.
        return list.get(position) instanceof VbzTopNewsRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List list = (List) items;
        viewHolder.bind(list.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // The navigator is copied into the holder at creation. Later changes to the listener field
        // do not reach it.
        return new TopNewsViewHolder(viewGroup, listener);
    }

    public class TopNewsViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ImageView picture;
        public ImageView flag;
        public GoalTextView title;
        public GoalTextView category;
        public GoalTextView date;
        public GoalTextView reactions;

        public VbzContentNavigator listener;
        public VbzNewsContent content;

        public TopNewsViewHolder(ViewGroup parentView, VbzContentNavigator listener) {
            super(parentView, R.layout.cardview_vbz_top_news);
            this.listener = listener;
            picture = (ImageView) itemView.findViewById(R.id.cardview_top_news_picture);
            flag = (ImageView) itemView.findViewById(R.id.cardview_top_news_flag);
            title = (GoalTextView) itemView.findViewById(R.id.cardview_top_news_title);
            category = (GoalTextView) itemView.findViewById(R.id.cardview_top_news_category);
            date = (GoalTextView) itemView.findViewById(R.id.cardview_top_news_date);
            reactions = (GoalTextView) itemView.findViewById(R.id.cardview_top_news_reactions);

            // The listener goes on six child views and not on the item view, so taps elsewhere on
            // the card are ignored.
            picture.setOnClickListener(this);
            flag.setOnClickListener(this);
            title.setOnClickListener(this);
            category.setOnClickListener(this);
            date.setOnClickListener(this);
            reactions.setOnClickListener(this);
        }

        @Override
        public void bind(Object object) {
            VbzTopNewsRow vbzTopNewsRow = (VbzTopNewsRow) object;

            if (vbzTopNewsRow != null) {

                // Both alpha values are reset on every bind, so a holder bound again does not keep
                // the faded look of an earlier seen row.
                if (vbzTopNewsRow.seen) {
                    picture.setAlpha(0.5f);
                    title.setAlpha(0.5f);
                } else {
                    picture.setAlpha(1f);
                    title.setAlpha(1f);
                }

                // The mode flag overload exists from API 24. Older releases fall back to the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    title.setText(Html.fromHtml(vbzTopNewsRow.newsContent.title, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    title.setText(Html.fromHtml(vbzTopNewsRow.newsContent.title));
                }

                // An empty count clears the text, so a holder bound again shows no leftover
                // reaction count.
                if (InputUtils.isNotEmptyString(vbzTopNewsRow.newsContent.commentsNumber)) {
                    reactions.setText(getContext().getString(com.nornera.dependency.ads.R.string.reactions, vbzTopNewsRow.newsContent.commentsNumber));
                } else {
                    reactions.setText("");
                }

                // An empty category is hidden with GONE, and its previous text stays unseen.
                if (InputUtils.isNotEmptyString(vbzTopNewsRow.newsContent.category)) {
                    category.setText(vbzTopNewsRow.newsContent.category);
                    category.setVisibility(View.VISIBLE);
                } else {
                    category.setVisibility(View.GONE);
                }

                date.setText(vbzTopNewsRow.newsContent.publishTime);

                // The flag and the picture are loaded straight from the content URLs. bind leaves
                // their visibility as the layout or earlier code set it.
                com.bumptech.glide.Glide.with(getContext())
                        .load(vbzTopNewsRow.newsContent.flag)
                        .into(flag);
                com.bumptech.glide.Glide.with(getContext())
                        .load(vbzTopNewsRow.newsContent.picture)
                        .into(picture);

                content = vbzTopNewsRow.newsContent;
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The flag and the category route to openNewsArticle. The picture, title, date and
                // reactions route to openNews. The content sent is whatever the last non-null bind
                // stored.
                if (view != flag && view != category) {
                    listener.openNews(content);
                } else {
                    listener.openNewsArticle(content);
                }
            }
        }
    }
}
