/*
 * Supplies the RecyclerView view type for MoreRow items, each shown as a "more" label beside a
 * direction arrow. Each of the two constructors sets either a summary listener or a form listener.
 * createViewHolder gives each holder both fields as they are at that moment. On click, the holder
 * tries the summary listener first and the form listener second. The arrow's direction is chosen
 * on every bind from the default locale.
 */
package app.ui.morerow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow;

import app.basketball.match.summary.rows.BasketFormListener;
import app.datetime.LocaleUtils;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class MoreRowAdapter extends AdapterDelegate {
    /**
     * Stays null unless the BasketFormListener constructor is used.
     */
    public BasketFormListener secondaryListener;
    public SummaryListener primaryListener;

    /**
     * onClick casts this listener to PaperSummaryFragment, so only that fragment type works here.
     */
    public MoreRowAdapter(SummaryListener listener) {
        this.primaryListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The unchecked cast requires items to be a List and position a valid index.
        List<Object> list = (List<Object>) items;

        return list.get(position) instanceof MoreRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<Object>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Each holder receives both listeners; in practice only one is non-null after either
        // constructor.
        return new MoreRowViewHolder(parent, primaryListener, secondaryListener);
    }

    public MoreRowAdapter(BasketFormListener expandListener) {
        this.secondaryListener = expandListener;
    }

    public class MoreRowViewHolder extends BindableViewHolder implements View.OnClickListener {
        public MoreRow row;
        public SummaryListener primaryListener;
        public BasketFormListener secondaryListener;
        public GoalTextView arrowView;
        public GoalTextView moreView;

        public MoreRowViewHolder(ViewGroup parent, SummaryListener listener, BasketFormListener expandListener) {
            super(parent, R.layout.more_button_row);

            this.primaryListener = listener;
            this.secondaryListener = expandListener;

            arrowView = itemView.findViewById(com.nornera.dependency.ads.R.id.more_button_row_arrow);
            moreView = itemView.findViewById(com.nornera.dependency.ads.R.id.more_button_row_more);
            RelativeLayout stripe = itemView.findViewById(R.id.stripe_more_button);

            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item) {
            // The row is stored only for onClick; the label and arrow do not depend on its
            // contents.
            row = (MoreRow) item;

            // The default locale is checked on every bind, so rows rebound after a locale change
            // pick up the new direction; right-to-left locales get the left-pointing icon.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                arrowView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_18));
            } else {
                arrowView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_18));
            }

            moreView.setText(getContext().getString(com.nornera.dependency.ads.R.string.more));
        }

        @Override
        public void onClick(View view) {
            // Casts to PaperSummaryFragment, so any other SummaryListener throws
            // ClassCastException. The form listener is used only when the summary listener is
            // null; a null row blocks both.
            if (primaryListener != null && row != null) {
                ((PaperSummaryFragment) primaryListener).onItemClick(row);
            } else if (secondaryListener != null && row != null) {
                secondaryListener.onItemClick(row);
            }
        }
    }
}
