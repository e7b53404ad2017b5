/*
 * Renders the header row of a basketball statistics list inside a delegate-based RecyclerView
 * adapter. The delegate claims list positions holding a StatisticsHeaderRow and creates a
 * StatisticsHeaderViewHolder that inflates the header layout. It then hands each item to that
 * holder's bind. Binding styles the container from the row's highlighted flag and loads two crest
 * images through Glide, using the row's title and subtitle as codes. Taps on the whole item go to
 * the shared listener with the last bound row.
 */
package app.basketball.summary.rows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.StatisticsHeaderRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class StatisticsHeaderDelegate extends AdapterDelegate {
    /**
     * Handed to every view holder this delegate creates; it stays null with the no-argument
     * constructor, and then taps do nothing.
     */
    public BasketFormListener listener;

    public StatisticsHeaderDelegate() {}

    public StatisticsHeaderDelegate(BasketFormListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The adapter's items are cast to a List, so a non-list argument or an out-of-range
        // position throws here instead of returning false.
        return ((List) items).get(position) instanceof StatisticsHeaderRow;
    }

    @NonNull
    @Override
    public BindableViewHolder<StatisticsHeaderRow> createViewHolder(@NonNull ViewGroup parent) {
        return new StatisticsHeaderViewHolder(parent, listener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    public static class StatisticsHeaderViewHolder extends BindableViewHolder implements View.OnClickListener {
        public BasketFormListener listener;
        /**
         * Last row passed to bind; it is null until the first bind, so onClick ignores taps on a
         * holder that has not been bound yet.
         */
        public StatisticsHeaderRow row;
        public ConstraintLayout layout;
        public ImageView homeCrestView;
        public ImageView awayCrestView;

        public StatisticsHeaderViewHolder(ViewGroup parent, BasketFormListener listener) {
            super(parent, R.layout.basket_stats_header);
            this.listener = listener;

            layout = itemView.findViewById(R.id.basket_stats_header_layout);
            homeCrestView = itemView.findViewById(R.id.basket_stats_header_home_crest);
            awayCrestView = itemView.findViewById(R.id.basket_stats_header_away_crest);

            // The listener is attached to the whole item view, so a tap anywhere on the header
            // reports the bound row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            StatisticsHeaderRow row = (StatisticsHeaderRow) item;

            if (row != null) {
                this.row = row;

                if (row.highlighted) {
                    // The cast assumes the header layout sits directly in the RecyclerView; under
                    // any other parent the params have another type and this throws
                    // ClassCastException.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();

                    layoutParams.leftMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                    layoutParams.rightMargin = (int) getContext().getResources().getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);

                    layout.setLayoutParams(layoutParams);
                    layout.setBackground(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.shadow_side_blue));
                } else {
                    layout.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorMenuBackground));
                }

                // The title serves as the team code for the home crest and the subtitle for the
                // away crest; an empty code starts no Glide request and leaves that image view
                // unchanged.
                String code = row.title;

                if (InputUtils.isNotEmptyString(code)) {
                    // The grey crest shows while the image loads and also when the URL built from
                    // the code fails.
                    Glide.with(getContext())
                            .load(AppUtils.teamImageUrl(code, getContext()))
                            .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                            .into(homeCrestView);
                }

                code = row.subtitle;

                if (InputUtils.isNotEmptyString(code)) {
                    Glide.with(getContext())
                            .load(AppUtils.teamImageUrl(code, getContext()))
                            .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey))
                            .into(awayCrestView);
                }
            }

        }

        @Override
        public void onClick(View view) {
            if ((listener != null) && (row != null)) {
                listener.onItemClick(row);
            }
        }
    }
}
