/*
 * Displays a match statistics card inside a delegated list adapter: isForViewType claims list
 * entries that are StatCardRow, createViewHolder builds the card holder, and bindViewHolder hands
 * the entry to that holder's bind. The holder shows ball possession as two percentages with a
 * circular bar and a rotated cursor, and shot counts as a linear bar with a sliding cursor,
 * mirrored for right-to-left locales. A tap on the card passes the last bound row to the listener
 * given to the adapter.
 */
package app.match.summary.row.delegates;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.StatCardRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.datetime.AppUtils;
import app.datetime.LocaleUtils;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class StatCardAdapter extends AdapterDelegate {

    public SummaryListener listener;

    public StatCardAdapter(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items object is cast to a list, so callers must pass a List and a valid position.
        return ((List<Object>) items).get(position) instanceof StatCardRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<Object>)items).get(position));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Each holder gets the adapter's listener, so replacing the field later only affects
        // holders created afterwards.
        return new StatCardViewHolder(parent, listener);
    }

    public class StatCardViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ProgressBar circularProgress;
        public ProgressBar shotsProgress;
        public GoalTextView homePercentView;
        public GoalTextView awayPercentView;
        public GoalTextView homeShotsView;
        public GoalTextView awayShotsView;
        public View cursor;
        public View circularCursor;
        public StatCardRow row;

        public SummaryListener listener;

        public StatCardViewHolder(ViewGroup parent, SummaryListener listener) {
            super(parent, R.layout.cardview_stats);
            this.listener = listener;

            homePercentView = itemView.findViewById(R.id.stat_percentage_a);
            awayPercentView = itemView.findViewById(R.id.stat_percentage_b);
            homeShotsView = itemView.findViewById(R.id.stat_shoot_a);
            awayShotsView = itemView.findViewById(R.id.stat_shoot_b);
            circularProgress = itemView.findViewById(R.id.stat_circular_progressBar);
            shotsProgress = itemView.findViewById(R.id.stat_progress_shots);
            cursor = itemView.findViewById(R.id.stat_cursor);
            circularCursor = itemView.findViewById(R.id.stat_cursor_circular);

            RelativeLayout layout = itemView.findViewById(R.id.stat_rl1);

            itemView.setOnClickListener(this);
            // Both bars use a 0 to 100 scale so progress values are plain percentages, and the
            // holder starts in an even 50/50 state until bind runs.
            circularProgress.setMax(100);
            shotsProgress.setMax(100);
            circularCursor.setRotation(180);
            circularProgress.setProgress(50);
            shotsProgress.setProgress(50);
            cursor.setVisibility(View.VISIBLE);
            setCursorPosition(50, cursor);
        }

        @Override
        public void bind(Object item) {
            StatCardRow row = (StatCardRow) item;
            this.row = row;
            int possessionHome = row.homePossession;
            // Away possession is derived as the complement, so a home value of 55 gives 45 for
            // away.
            int possessionAway = 100 - possessionHome;
            String percentHomeString = String.valueOf(possessionHome) + "%";
            String percentAwayString = String.valueOf(possessionAway) + "%";
            setPercentText(homePercentView, percentHomeString);
            setPercentText(awayPercentView, percentAwayString);
            circularProgress.setProgress(possessionAway);

            // Right-to-left locales mirror the cursor direction.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                // The cursor angle is the share times 3.6 degrees; away possession 40 gives 144
                // degrees, and right-to-left locales use the home share instead.
                circularCursor.setRotation(possessionHome * 360 / 100F);
            } else {
                circularCursor.setRotation(possessionAway * 360 / 100F);
            }

            homeShotsView.setText(String.valueOf(row.homeShots));
            awayShotsView.setText(String.valueOf(row.awayShots));

            Integer shots1 = row.homeShots;
            Integer shots2 = row.awayShots;
            // Home share of all shots, truncated: 6 home and 4 away give 100 * 0.6 = 60.
            int progressBarValue = (int) (100 * (shots1 / (float) (shots1 + shots2)));
            // With no shots the division is 0/0, so this case is checked first and shows a neutral
            // 50 with a centred cursor.
            if (row.homeShots == 0 && row.awayShots == 0) {
                shotsProgress.setProgress(50);
                cursor.setVisibility(View.VISIBLE);
                setCursorPosition(50, cursor);
            } else if (progressBarValue == 100) {
                shotsProgress.setProgress(100);
                cursor.setVisibility(View.GONE);
            } else if (progressBarValue == 0) {
                shotsProgress.setProgress(0);
                cursor.setVisibility(View.GONE);
            } else {
                shotsProgress.setProgress(progressBarValue);
                cursor.setVisibility(View.VISIBLE);
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    // A negative percentage makes the cursor slide the opposite way for
                    // right-to-left layouts.
                    setCursorPosition(-progressBarValue, cursor);
                } else {
                    setCursorPosition(progressBarValue, cursor);
                }
            }
        }

        public final void setPercentText(GoalTextView view, String text) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);

            // Everything before the last character, the digits, is drawn at 38dp and the trailing
            // percent sign at 28dp; "55%" gives "55" at 38dp and "%" at 28dp, so the text must be
            // at least one character long.
            builder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(38)), 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(28)), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            view.setText(builder);
        }

        // Shifts the view horizontally by the given percentage of the screen width minus a 36dp margin.
        public final void setCursorPosition(int progressBarValue, View distView) {
            // With a usable width of 1000 pixels, 60 shifts the view 600 pixels.
            float translation = ((float) (AppUtils.screenWidth() - AppUtils.dpToPx(36)) * progressBarValue) / 100F;
            distView.setTranslationX(translation);
        }

        @Override
        public void onClick(View view) {
            // The listener must be a PaperSummaryFragment, because the cast throws for any other
            // type; row is null if the card is clicked before bind has run.
            if (listener != null) {
                ((PaperSummaryFragment) listener).onItemClick(row);
            }
        }
    }
}
