/*
 * Shows the footer card below the comments. The delegate claims positions holding a comment bottom
 * row and creates a holder whose whole item view is clickable. bind changes nothing on screen. A
 * tap anywhere on the card calls the listener's trackScreenView, if a listener was supplied.
 */
package app.news.detail.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailCommentBottomRow;
import com.nakko.android.voetbalzone.R;

import app.news.detail.NewsDetailListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class CommentBottomAdapter extends AdapterDelegate {

    /**
     * Passed unchanged to every holder. It may be null, which turns taps into no-ops.
     */
    public NewsDetailListener listener;

    public CommentBottomAdapter(NewsDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Matching uses instanceof, so subclasses of the bottom row are claimed too.
        return ((List<?>) items).get(position) instanceof VbzNewsDetailCommentBottomRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new CommentBottomViewHolder(parent, listener);
    }

    public class CommentBottomViewHolder extends BindableViewHolder implements View.OnClickListener {

        public NewsDetailListener listener;

        public CommentBottomViewHolder(ViewGroup parent, NewsDetailListener listener) {
            super(parent, R.layout.cardview_vbz_news_detail_commentary_bottom);
            // The handler sits on the item view itself, so the whole card is the touch target, not
            // just the button inside it.
            itemView.setOnClickListener(this);
            GoalTextView button = itemView.findViewById(R.id.cardview_news_detail_commentary_bottom_button);
            this.listener = listener;
        }

        @Override
        public void bind(Object row) {
            // The cast is the only work done, so a row of another class throws ClassCastException.
            VbzNewsDetailCommentBottomRow commentRow = (VbzNewsDetailCommentBottomRow) row;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.trackScreenView();
            }
        }
    }
}
