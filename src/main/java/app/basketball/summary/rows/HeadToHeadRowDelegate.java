/*
 * Shows a basketball head-to-head stats row in a RecyclerView: the delegate claims
 * BasketHeadToHeadStatsRow items and builds a HeadToHeadViewHolder that receives the delegate's
 * two listeners. Binding loads both team crests with Glide and attaches a HomeTeamClickListener
 * and an AwayTeamClickListener that open team pages through the HeadToHeadListener. It also shows
 * each side's win count and sets the card's side margins. Each constructor sets only one listener
 * and leaves the other null, so card taps need the BasketFormListener and crest taps need the
 * HeadToHeadListener.
 */
package app.basketball.summary.rows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.BasketHeadToHeadStatsRow;

import app.basketball.match.headtohead.HeadToHeadListener;
import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.AppUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class HeadToHeadRowDelegate extends AdapterDelegate {
    public HeadToHeadListener headToHeadListener;
    public BasketFormListener listener;

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof BasketHeadToHeadStatsRow;
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Both listeners are read at creation, so a holder keeps the values that were current at
        // that moment.
        return new HeadToHeadViewHolder(parent, this.listener, this.headToHeadListener);
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    public HeadToHeadRowDelegate(BasketFormListener listener) {
        super();
        this.listener = listener;
    }

    public HeadToHeadRowDelegate(HeadToHeadListener headToHeadListener) {
        super();
        this.headToHeadListener = headToHeadListener;
    }

    /**
     * Inner rather than static, so each holder also keeps a reference to its delegate.
     */
    public class HeadToHeadViewHolder extends BindableViewHolder implements android.view.View.OnClickListener {
        public ImageView awayCrest;
        public GoalTextView awayWins;
        public BasketFormListener listener;
        public ImageView homeCrest;
        public GoalTextView homeWins;
        public ConstraintLayout layout;
        public BasketHeadToHeadStatsRow row;
        public HeadToHeadListener headToHeadListener;

        @Override
        public void bind(Object model) {
            BasketHeadToHeadStatsRow row = (BasketHeadToHeadStatsRow) model;
            this.row = row;
            String homeId = row.homeId;
            // The crest shows crest_grey while loading and crest_home if loading fails;
            // String.valueOf turns a null id into the text "null" before the URL is built.
            Glide.with(this.getContext()).load(AppUtils.teamImageUrl(String.valueOf(homeId), this.getContext())).placeholder(ContextCompat.getDrawable(this.getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).error(ContextCompat.getDrawable(this.getContext(), com.nornera.dependency.ads.R.drawable.crest_home)).into(this.homeCrest);
            // A new click listener is set on each bind, so the crest always opens the team of the
            // row bound last.
            this.homeCrest.setOnClickListener(new HomeTeamClickListener(this, homeId));
            String awayId = row.awayId;
            // Same as for home, with crest_away as the failure image.
            Glide.with(this.getContext()).load(AppUtils.teamImageUrl(String.valueOf(awayId), this.getContext())).placeholder(ContextCompat.getDrawable(this.getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).error(ContextCompat.getDrawable(this.getContext(), com.nornera.dependency.ads.R.drawable.crest_away)).into(this.awayCrest);
            this.awayCrest.setOnClickListener(new AwayTeamClickListener(this, awayId));
            this.homeWins.setText(String.valueOf(row.homeWins));
            this.awayWins.setText(String.valueOf(row.awayWins));
            // The cast needs RecyclerView.LayoutParams on the layout, or it throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) this.layout.getLayoutParams();
            // Both branches write the margins, so a reused holder never keeps the previous row's
            // setting; the dimension is truncated to int, so 16.5 px becomes 16.
            if (row.hasMargin) {
                layoutParams.leftMargin = (int) this.getContext().getResources()
                        .getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
                layoutParams.rightMargin = (int) this.getContext().getResources()
                        .getDimension(com.nornera.dependency.ads.R.dimen.recyclerview_margin);
            } else {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            }
            // Setting the params again makes the view apply the new margins.
            this.layout.setLayoutParams(layoutParams);
        }

        @Override
        public void onClick(View v) {
            BasketFormListener listener = this.listener;
            // This is null when the delegate was built with its HeadToHeadListener constructor, so
            // card taps then do nothing; crest taps go to their own listeners.
            if (listener != null) {
                listener.onItemClick(this.row);
            }
        }

        public HeadToHeadViewHolder(ViewGroup parent, BasketFormListener listener, HeadToHeadListener headToHeadListener) {
            super(parent, R.layout.cardview_basket_head_to_head);
            this.listener = listener;
            this.headToHeadListener = headToHeadListener;
            this.layout = (ConstraintLayout) this.itemView.findViewById(R.id.cardview_basket_h2h_layout);
            this.homeCrest = (ImageView) this.itemView.findViewById(R.id.cardview_basket_h2h_logo_a);
            this.awayCrest = (ImageView) this.itemView.findViewById(R.id.cardview_basket_h2h_logo_b);
            this.homeWins = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_h2h_win_a);
            this.awayWins = (GoalTextView) this.itemView.findViewById(R.id.cardview_basket_h2h_win_b);
            this.itemView.setOnClickListener(this);
        }
    }
}
