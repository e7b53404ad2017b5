/*
 * Renders one user comment card in the match summary list. The delegate claims positions that hold
 * a user commentary row and creates a holder that inflates the comment card. The holder's field
 * initializers look up the card's views. Its constructor then stores the listener, makes the card
 * clickable and sets the rating bar's maximum. Binding copies each present field of the comment
 * content into its view, renders the text as HTML and loads the avatar image with Glide.
 */
package h.n.i.b2.d.q.e.comments;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.vbz.row.VbzUserCommentaryRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import com.bumptech.glide.Glide;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class UserCommentAdapterDelegate extends AdapterDelegate {

    public SummaryListener listener;

    public UserCommentAdapterDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof VbzUserCommentaryRow;
    }

    @Override public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<VbzUserCommentaryRow> createViewHolder(@NonNull ViewGroup parent) {
        return new UserCommentViewHolder(parent,listener);
    }

    public static class UserCommentViewHolder extends BindableViewHolder implements View.OnClickListener{

        public SummaryListener listener;
        /**
         * These initializers run after the superclass constructor returns, so itemView already
         * holds the inflated comment card when the views are looked up.
         */
        public ImageView avatar = (ImageView) itemView.findViewById(R.id.cardview_match_detail_comment_avatar);
        public GoalTextView username= (GoalTextView) itemView.findViewById(R.id.cardview_match_detail_comment_username);
        public GoalTextView date = (GoalTextView) itemView.findViewById(R.id.cardview_match_detail_comment_date);
        public GoalTextView minutes = (GoalTextView) itemView.findViewById(R.id.cardview_match_detail_comment_minutes);
        public GoalTextView text = (GoalTextView) itemView.findViewById(R.id.cardview_match_detail_comment_text);
        public ProgressBar userRate =(ProgressBar) itemView.findViewById(R.id.cardview_match_detail_comment_user_rate);
        public View reactionDivider = itemView.findViewById(R.id.cardview_match_detail_comment_reager_divider);

        public UserCommentViewHolder(ViewGroup parent,SummaryListener listener) {
            super(parent, R.layout.cardview_match_detail_comment);
            this.listener = listener;
            itemView.setOnClickListener(this);
            // With a maximum of 100, userRate is read as a percentage: a rate of 75 fills three
            // quarters of the bar.
            userRate.setMax(100);
        }

        @Override public void bind(Object items) {
            VbzUserCommentaryRow userCommentary = (VbzUserCommentaryRow)items;
            // A row without content leaves every view as it was last bound, so a recycled holder
            // can still show an earlier comment.
            if(userCommentary.userCommentContent!=null) {
                if(userCommentary.userCommentContent.username!=null) {
                    username.setText(userCommentary.userCommentContent.username);
                }
                if(userCommentary.userCommentContent.text!=null) {
                    // From Android N the legacy mode flag is passed explicitly. Older versions use
                    // the single-argument form, which the newer API deprecates.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        text.setText(Html.fromHtml(userCommentary.userCommentContent.text, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        text.setText(Html.fromHtml(userCommentary.userCommentContent.text));
                    }
                }
                // Minutes is the only field that hides its view when the value is missing; the
                // other fields keep their previous text.
                if(userCommentary.userCommentContent.minutes!=null ){
                    minutes.setVisibility(View.VISIBLE);
                    minutes.setText(userCommentary.userCommentContent.minutes);
                }
                else{
                    minutes.setVisibility(View.GONE);
                }
                if(userCommentary.userCommentContent.date!=null) {
                    date.setText(userCommentary.userCommentContent.date);
                }
                // The rate is applied without a check, and ProgressBar clamps values outside the
                // range 0 to 100.
                userRate.setProgress(userCommentary.userCommentContent.userRate);
                // A null avatar leaves the previous image in place; otherwise Glide loads the
                // image into the view asynchronously.
                if(userCommentary.userCommentContent.avatar!=null) {
                    Glide.with(getContext()).load(userCommentary.userCommentContent.avatar).into(avatar);
                }

            }
        }

        @Override public void onClick(View v) {
            if (listener != null)
            {
                PaperSummaryFragment summaryFragment = (PaperSummaryFragment) listener;
            }
        }
    }
}
