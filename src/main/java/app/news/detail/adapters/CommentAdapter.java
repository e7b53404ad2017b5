/*
 * Binds user comment rows: the delegate claims positions holding a comment row, and its holder
 * fills in the avatar, username, date, HTML text and a rating bar. The delegate keeps the
 * constructor's listener and passes it to every holder it creates. A tap on a holder's reply
 * button calls trackScreenView on that listener. When a row has content, each of the five views is
 * set or cleared on every bind, so a recycled holder never shows an earlier comment's values.
 */
package app.news.detail.adapters;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentRow;
import com.nakko.android.voetbalzone.R;

import app.datetime.InputUtils;
import app.news.detail.NewsDetailListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

public class CommentAdapter extends AdapterDelegate {

    /**
     * May be null. Holders check for null before calling it.
     */
    public NewsDetailListener listener;

    public CommentAdapter(NewsDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Matching uses instanceof, so subclasses of the comment row are claimed too.
        return ((List<?>) items).get(position) instanceof VbzNewsDetailCommentRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CommentViewHolder(parent, listener);
    }

    public class CommentViewHolder extends BindableViewHolder implements View.OnClickListener {
        public ImageView avatar;
        public ProgressBar rateBar;
        public TextView username;
        public TextView date;
        public TextView text;
        public TextView replyButton;
        public NewsDetailListener listener;

        public CommentViewHolder(ViewGroup parent, NewsDetailListener listener) {
            super(parent, R.layout.cardview_vbz_news_detail_comment);
            avatar = itemView.findViewById(R.id.cardview_news_detail_comment_avatar);
            rateBar = itemView.findViewById(R.id.cardview_news_detail_comment_user_rate);
            username = itemView.findViewById(R.id.cardview_news_detail_comment_username);
            date = itemView.findViewById(R.id.cardview_news_detail_comment_date);
            text = itemView.findViewById(R.id.cardview_news_detail_comment_text);
            replyButton = itemView.findViewById(R.id.cardview_news_detail_comment_reager_button);
            // The click handler is attached once here rather than in bind, because it does not
            // depend on the row. Only the listener passed in is used.
            replyButton.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void bind(Object row) {
            VbzNewsDetailCommentRow commentRow = (VbzNewsDetailCommentRow) row;
            // With a null row or null content, bind returns without touching any view.
            if ((commentRow != null) && (commentRow.commentContent != null)) {
                // The maximum is set on every bind, so the progress values below are always read
                // against a scale of 100.
                rateBar.setMax(100);
                // With no avatar URL the avatar is cleared, so a recycled holder shows no earlier
                // avatar.
                if (InputUtils.isNotEmptyString(commentRow.commentContent.avatarUrl)) {
                    // Glide ties the request to the context's lifecycle. A later into() on the
                    // same ImageView replaces any request still pending from an earlier bind.
                    com.bumptech.glide.Glide.with(getContext())
                            .load(commentRow.commentContent.avatarUrl)
                            .into(avatar);
                } else {
                    com.bumptech.glide.Glide.with(getContext()).clear(avatar);
                    avatar.setImageDrawable(null);
                }
                if (InputUtils.isNotEmptyString(commentRow.commentContent.username)) {
                    username.setText(commentRow.commentContent.username);
                } else {
                    // Empty or null names are replaced with an empty string, so the previous
                    // comment's name is overwritten.
                    username.setText("");
                }
                if (InputUtils.isNotEmptyString(commentRow.commentContent.text)) {
                    // From API 24 the mode flag is passed explicitly. Older versions use the
                    // single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        text.setText(Html.fromHtml(commentRow.commentContent.text, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        text.setText(Html.fromHtml(commentRow.commentContent.text));
                    }
                } else {
                    text.setText("");
                }

                if (InputUtils.isNotEmptyString(commentRow.commentContent.date)) {
                    date.setText(commentRow.commentContent.date);
                } else {
                    date.setText("");
                }

                if (InputUtils.isNotEmptyString(commentRow.commentContent.rating)){
                    // the rating is halved to fit the bar's maximum of 100
                    int reaction = Integer.valueOf(commentRow.commentContent.rating) / 2;
                    // Worked example: rating "150" gives 150 / 2 = 75, and "75" gives 37, because
                    // integer division drops the remainder. A non-numeric rating makes
                    // Integer.valueOf throw NumberFormatException.
                    rateBar.setProgress(reaction);
                } else {
                    // A missing rating empties the bar instead of leaving the last bound value.
                    rateBar.setProgress(0);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // A click with no listener does nothing.
            if (listener != null) {
                listener.trackScreenView();
            }
        }
    }
}
