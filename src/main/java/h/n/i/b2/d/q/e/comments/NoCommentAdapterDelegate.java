/*
 * Renders the placeholder row shown when there are no user comments. The delegate claims each
 * position whose item is the no-commentary row type. It creates a holder that inflates the
 * no-comment card, and binds by passing the item to that holder. The holder keeps the listener it
 * was given and registers itself as the click handler for the whole card.
 */
package h.n.i.b2.d.q.e.comments;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.vbz.row.VbzNoUserCommentaryRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.datetime.InputUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class NoCommentAdapterDelegate extends AdapterDelegate {

    public SummaryListener listener;

    public NoCommentAdapterDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override public boolean isForViewType(@NonNull Object items, int position) {
        // The adapter's items are cast to a List, and position must be within its range.
        return ((List) items).get(position) instanceof VbzNoUserCommentaryRow;
    }

    @Override public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    @NonNull @Override public BindableViewHolder<VbzNoUserCommentaryRow> createViewHolder(@NonNull ViewGroup parent) {
        return new NoCommentViewHolder(parent,listener);
    }

    public static class NoCommentViewHolder extends BindableViewHolder implements View.OnClickListener {

        public SummaryListener listener;
        public GoalTextView message;

        public NoCommentViewHolder(ViewGroup parent, SummaryListener listener) {
            super(parent, R.layout.cardview_match_detail_no_comment);
            this.listener=listener;
            // The message view is looked up once per holder, not on each bind.
            message = (GoalTextView) itemView.findViewById(R.id.cardview_match_detail_no_comment_message);
            itemView.setOnClickListener(this);
        }

        @Override public void bind(Object item) {
            VbzNoUserCommentaryRow noUserCommentary = (VbzNoUserCommentaryRow)item;
            // The message text is replaced only when the content exists and its text is non-empty.
            // Otherwise the view keeps whatever the layout or an earlier binding of a recycled
            // holder left there.
            if(noUserCommentary.commentContent!=null&&InputUtils.isNotEmptyString(noUserCommentary.commentContent.text)) {
                message.setText(noUserCommentary.commentContent.text);
            }
        }
        @Override public void onClick(View view) {
            if (listener != null)
            {
                PaperSummaryFragment summaryFragment = (PaperSummaryFragment) listener;
            }
        }
    }
}
