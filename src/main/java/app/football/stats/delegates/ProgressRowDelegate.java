/*
 * Adapter delegate for StatProgressRow items. It binds a labelled row with home and away counts, a
 * progress bar split by the home share and a cursor moved to that split. A row whose two counts
 * sum to 0 gets the shadow bar drawable, the surface text colour and a centred 50 split, so an
 * empty stat is drawn differently from one with data.
 */
package app.football.stats.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressRow;

import app.datetime.AppUtils;
import app.datetime.LocaleUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class ProgressRowDelegate extends AdapterDelegate {

	@Override
	public boolean isForViewType(@NonNull Object items, int position) {
		//noinspection unchecked
		List<Object> listItems = (List<Object>) items;
		return listItems.get(position) instanceof StatProgressRow;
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
		return new ProgressViewHolder(parent);
	}

	public class ProgressViewHolder extends BindableViewHolder {
		public GoalTextView typeText;
		public GoalTextView homeText;
		public GoalTextView awayText;
		public ProgressBar progressBar;
		public View cursor;

		public ProgressViewHolder(ViewGroup parent) {
			super(parent, R.layout.stats_progress_row);
			typeText = itemView.findViewById(R.id.stats_progress_row_type);
			homeText = itemView.findViewById(R.id.stats_progress_row_home);
			awayText = itemView.findViewById(R.id.stats_progress_row_away);
			progressBar = itemView.findViewById(R.id.stats_progress_row_bar);
			cursor = itemView.findViewById(R.id.stats_progress_row_cursor);
		}

		@Override
		public void bind(Object o) {
			StatProgressRow row = (StatProgressRow) o;
			typeText.setText(row.type);
			homeText.setText(String.format("%d", row.homeValue));
			awayText.setText(String.format("%d", row.awayValue));
			progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), row.homeValue + row.awayValue == 0 ? com.nornera.dependency.ads.R.drawable.stat_progress_bar_shadow : com.nornera.dependency.ads.R.drawable.stat_progress_bar));
			homeText.setTextColor(ContextCompat.getColor(getContext(), textColor(row.homeValue, row.awayValue)));
			awayText.setTextColor(ContextCompat.getColor(getContext(), textColor(row.homeValue, row.awayValue)));
			typeText.setTextColor(ContextCompat.getColor(getContext(), textColor(row.homeValue, row.awayValue)));
			// Home share truncated to an int: 3 and 7 give 30, and 2 and 1 give 66 rather than 67.
			// The float cast avoids integer division, which would give 0 for any uneven split.
			int percentage = row.homeValue + row.awayValue == 0 ? 50 : (int) (row.homeValue / (row.homeValue + (float) row.awayValue) * 100);
			// At 0 or 100 one side fills the whole bar, so the cursor is hidden.
			cursor.setVisibility(percentage == 0 || percentage == 100 ? View.GONE : View.VISIBLE);
			progressBar.setProgress(percentage);
			// The track width is taken as screen width minus 20dp, and the cursor moves that width
			// times the share. At a share of 30 on a 1080px screen where 20dp is 60px, it shifts
			// 306px. Right-to-left locales shift it the other way.
			float progress = AppUtils.screenWidth() - AppUtils.dpToPx(20.0F);
			if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
				cursor.setTranslationX(-(progress * percentage) / 100f);
			} else {
				cursor.setTranslationX((progress * percentage) / 100f);
			}
		}

		/**
		 * Counts summing to 0 get the surface colour and anything else the normal text colour;
		 * this one result is applied to all three texts.
		 */
		public final int textColor(int homeVal, int awayVal) {
			return homeVal + awayVal == 0 ? com.nornera.dependency.ads.R.color.color_surface : com.nornera.dependency.ads.R.color.DesignColorText;
		}
	}
}
