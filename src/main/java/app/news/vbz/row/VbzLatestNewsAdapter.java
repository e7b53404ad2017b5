/*
 * Shows a latest-news row as a card with a picture, a flag, an HTML title, a category, a publish
 * time, a reaction count and an optional custom background, and sends taps to a
 * VbzContentNavigator. The adapter matches VbzLatestNewsRow elements and creates
 * LatestNewsViewHolder instances that share its navigator. It passes each row to the holder's
 * bind, which fills the views, clears or hides those whose source string is empty, and keeps the
 * news content for onClick. Taps on the flag or the category call openNewsArticle. Taps on the
 * other four clickable children call openNews.
 */
package app.news.vbz.row;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.beltera.livescores.presentation.ui.news.latest.row.VbzLatestNewsRow;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;

import app.feed.reload.VbzContentNavigator;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.InputUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class VbzLatestNewsAdapter extends AdapterDelegate {

    public VbzContentNavigator listener;

    public VbzLatestNewsAdapter(VbzContentNavigator listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // items must be a List. Only a VbzLatestNewsRow at position makes this delegate claim it.
        List list = (List) items;
        return list.get(position) instanceof VbzLatestNewsRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        List list = (List) items;
        viewHolder.bind(list.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // The holder is given the navigator held at this moment. Later changes to the listener
        // field do not reach holders already created.
        return new LatestNewsViewHolder(viewGroup, listener);
    }

    public class LatestNewsViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ImageView picture;
        public ImageView flag;
        public GoalTextView title;
        public GoalTextView category;
        public GoalTextView date;
        public GoalTextView reactions;
        public RelativeLayout layout;

        public VbzContentNavigator listener;
        public VbzNewsContent content;

        public LatestNewsViewHolder(ViewGroup parentView, VbzContentNavigator listener) {
            super(parentView, R.layout.cardview_vbz_latest_news);
            this.listener = listener;
            picture = (ImageView) itemView.findViewById(R.id.cardview_latest_news_picture);
            flag = (ImageView) itemView.findViewById(R.id.cardview_latest_news_flag);
            title = (GoalTextView) itemView.findViewById(R.id.cardview_latest_news_title);
            category = (GoalTextView) itemView.findViewById(R.id.cardview_latest_news_category);
            date = (GoalTextView) itemView.findViewById(R.id.cardview_latest_news_date);
            reactions = (GoalTextView) itemView.findViewById(R.id.cardview_latest_news_reactions);
            layout = (RelativeLayout) itemView.findViewById(R.id.cardview_latest_news_layout);

            // Only these six child views get the click listener. The item view and the layout get
            // none here, so a tap on the card outside these children does nothing.
            picture.setOnClickListener(this);
            flag.setOnClickListener(this);
            title.setOnClickListener(this);
            category.setOnClickListener(this);
            date.setOnClickListener(this);
            reactions.setOnClickListener(this);
        }

        @Override
        public void bind(Object object) {
            VbzLatestNewsRow vbzLatestNewsRow = (VbzLatestNewsRow) object;

            if (vbzLatestNewsRow != null) {

                // Both alpha values are reset on every bind, so a holder bound again with an
                // unseen row does not stay faded from an earlier seen one.
                if (vbzLatestNewsRow.seen) {
                    picture.setAlpha(0.5f);
                    title.setAlpha(0.5f);
                } else {
                    picture.setAlpha(1f);
                    title.setAlpha(1f);
                }

                // API 24 and later need the mode flag. Older releases use the single-argument
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    title.setText(Html.fromHtml(vbzLatestNewsRow.newsContent.title, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    title.setText(Html.fromHtml(vbzLatestNewsRow.newsContent.title));
                }

                // An empty count clears the text instead of leaving it alone, so a holder bound
                // again never shows the previous row's reactions.
                if (InputUtils.isNotEmptyString(vbzLatestNewsRow.newsContent.commentsNumber)) {
                    reactions.setText(getContext().getString(com.nornera.dependency.ads.R.string.reactions, vbzLatestNewsRow.newsContent.commentsNumber));
                } else {
                    reactions.setText("");
                }

                // An empty category hides the view with GONE. Its old text stays set but is not
                // shown.
                if (InputUtils.isNotEmptyString(vbzLatestNewsRow.newsContent.category)) {
                    category.setText(vbzLatestNewsRow.newsContent.category);
                    category.setVisibility(View.VISIBLE);
                } else {
                    category.setVisibility(View.GONE);
                }

                if (InputUtils.isNotEmptyString(vbzLatestNewsRow.newsContent.publishTime)) {
                    date.setText(vbzLatestNewsRow.newsContent.publishTime);
                } else {
                    date.setText("");
                }

                // The flag is shown only when a URL is present. Otherwise it is set to GONE.
                if (InputUtils.isNotEmptyString(vbzLatestNewsRow.newsContent.flag)) {
                    com.bumptech.glide.Glide.with(getContext())
                            .load(vbzLatestNewsRow.newsContent.flag)
                            .into(flag);
                    flag.setVisibility(View.VISIBLE);
                } else {
                    flag.setVisibility(View.GONE);
                }

                // The picture view collapses with GONE when there is no URL, which removes its
                // space from the card.
                if (InputUtils.isNotEmptyString(vbzLatestNewsRow.newsContent.picture)) {
                    picture.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(getContext())
                            .load(vbzLatestNewsRow.newsContent.picture)
                            .into(picture);
                } else {
                    picture.setVisibility(View.GONE);
                }

                // A custom background is only applied when both the colour and the label are present
                if (InputUtils.isNotEmptyString(vbzLatestNewsRow.newsContent.backgroundColor) && InputUtils.isNotEmptyString(vbzLatestNewsRow.newsContent.webViewTitle)) {
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for any other string. Nothing here catches that
                    // exception.
                    layout.setBackgroundColor(Color.parseColor(vbzLatestNewsRow.newsContent.backgroundColor));
                } else {
                    // The surface colour is used whenever either string is empty. For example, a
                    // colour of #FF0000 with an empty webViewTitle still gets the surface colour.
                    // This also resets a custom background left by an earlier bind.
                    layout.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.color_surface));
                }

                content = vbzLatestNewsRow.newsContent;
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Taps on the flag or the category go to openNewsArticle. Taps on the picture,
                // title, date or reactions go to openNews. In both cases the content passed is the
                // one stored by the last non-null bind, or null before any bind.
                if (view != flag && view != category) {
                    listener.openNews(content);
                } else {
                    listener.openNewsArticle(content);
                }
            }
        }
    }
}
