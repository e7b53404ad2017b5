/*
 * Binds section title cards in the news detail list. The holder looks up a title, a subtitle and
 * two dividers. bind acts only for rows of type 0: it hides both dividers and the subtitle, and
 * sets the title to the related news string.
 */
package app.news.detail.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.beltera.livescores.presentation.ui.news.detail.row.VbzNewsDetailTitleRow;
import com.nakko.android.voetbalzone.R;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TitleAdapter extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Matching uses instanceof, so subclasses of the title row are claimed too. A non-List
        // items argument throws ClassCastException.
        return ((List<?>) items).get(position) instanceof VbzNewsDetailTitleRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new TitleViewHolder(parent);
    }

    /**
     * Views are looked up once per holder. Only bind changes them afterwards.
     */
    public class TitleViewHolder extends BindableViewHolder {

        public GoalTextView titleView;
        public GoalTextView subtitleView;

        public View dividerTop;
        public View dividerBottom;

        public TitleViewHolder(ViewGroup parent) {
            super(parent, R.layout.cardview_vbz_title_new);

            titleView = itemView.findViewById(R.id.cardview_title);
            subtitleView = itemView.findViewById(R.id.cardview_subtitle);

            dividerBottom = itemView.findViewById(R.id.card_title_divider_bottom);
            dividerTop = itemView.findViewById(R.id.card_title_divider_top);
        }

        @Override
        public void bind(Object row) {
            // A row of another class throws ClassCastException here.
            VbzNewsDetailTitleRow titleRow = (VbzNewsDetailTitleRow) row;

            // type 0 shows the related news header
            if (titleRow.type == 0) {
                // For any type other than 0, bind changes no view, so the card keeps its inflated
                // state or whatever an earlier bind set.
                dividerTop.setVisibility(View.GONE);
                dividerBottom.setVisibility(View.GONE);
                titleView.setText(getContext().getString(com.nornera.dependency.ads.R.string.related_news));
                subtitleView.setVisibility(View.GONE);
            }
        }
    }
}
