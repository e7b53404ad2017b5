/*
 * Recycler adapter delegate that claims StatAccuracyRow items. It binds each into a row showing a
 * title, an info line, each side's percentage and each side's successful / total ratio.
 * isForViewType and bindViewHolder both treat the items object as a list indexed by position.
 * createViewHolder inflates the stats_accuracy_row layout, and the holder looks up its six text
 * views once, in its constructor.
 */
package app.football.stats.delegates;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatAccuracyRow;

import app.datetime.AppUtils;
import app.helpers.StringHelpers;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class AccuracyRowDelegate extends AdapterDelegate {

	@Override
	public boolean isForViewType(@NonNull Object items, int position) {
		//noinspection unchecked
		List<Object> listItems = (List<Object>) items;
		// The items argument must be a List; anything else throws ClassCastException.
		return listItems.get(position) instanceof StatAccuracyRow;
	}

	@Override
	public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
		//noinspection unchecked
		List<Object> listItems = (List<Object>) items;
		holder.bind(listItems.get(position));
	}

	@NonNull
	@Override
	public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
		return new AccuracyViewHolder(parent);
	}

	public class AccuracyViewHolder extends BindableViewHolder {
		public GoalTextView title;
		public GoalTextView info;
		public GoalTextView homePercentage;
		public GoalTextView awayPercentage;
		public GoalTextView homeRatio;
		public GoalTextView awayRatio;

		public AccuracyViewHolder(ViewGroup parent) {
			super(parent, R.layout.stats_accuracy_row);
			title = itemView.findViewById(R.id.stats_accuracy_row_title);
			info = itemView.findViewById(R.id.stats_accuracy_row_info);
			homePercentage = itemView.findViewById(R.id.stats_accuracy_row_home_percentage);
			awayPercentage = itemView.findViewById(R.id.stats_accuracy_row_away_percentage);
			homeRatio = itemView.findViewById(R.id.stats_accuracy_row_home_ratio);
			awayRatio = itemView.findViewById(R.id.stats_accuracy_row_away_ratio);
		}

		@Override
		public void bind(Object o) {
			StatAccuracyRow statAccuracyRow = (StatAccuracyRow) o;
			title.setText(statAccuracyRow.title);
			info.setText(statAccuracyRow.info);
			// Percentages are shown as given with a literal percent sign, so 75 becomes "75%"; no
			// rounding or clamping happens here.
			homePercentage.setText(String.format("%s%%", String.valueOf(statAccuracyRow.homePercentage)));
			awayPercentage.setText(String.format("%s%%", String.valueOf(statAccuracyRow.awayPercentage)));
            String homeValue = String.valueOf(statAccuracyRow.homeSuccessful);
            String homeRatio = StringHelpers.concatBuilder(homeValue, " / ")
                    .append(String.valueOf(statAccuracyRow.homeTotal)).toString();
			SpannableStringBuilder homeBuilder = new SpannableStringBuilder(homeRatio);
			// The successful count is drawn at 16dp and the " / total" tail at 12dp. For 4 and 9
			// the text is "4 / 9", with character 0 large and characters 1 to 5 small. Span bounds
			// come from homeValue's length, so counts of any digit length split correctly.
			homeBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(16.0F)), 0, homeValue.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			homeBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(12.0F)), homeValue.length(), homeRatio.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			this.homeRatio.setText(homeBuilder);
            // The away ratio is built the same way, with its own two spans.
            String awayValue = String.valueOf(statAccuracyRow.awaySuccessful);
            String awayRatio = StringHelpers.concatBuilder(awayValue, " / ")
                    .append(String.valueOf(statAccuracyRow.awayTotal)).toString();
			SpannableStringBuilder awayBuilder = new SpannableStringBuilder(awayRatio);
			awayBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(16.0F)), 0, awayValue.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			awayBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(12.0F)), awayValue.length(), awayRatio.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			this.awayRatio.setText(awayBuilder);
		}
	}
}
