/*
 * Adapter delegate for StatPossessionRow items. It binds each side's possession as percentage
 * text, fills a progress bar to the away share and rotates a cursor view to match.
 */
package app.football.stats.delegates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatPossessionRow;

import app.datetime.LocaleUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class PossessionRowDelegate extends AdapterDelegate {

	@Override
	public boolean isForViewType(@NonNull Object items, int position) {
		//noinspection unchecked
		List<Object> listItems = (List<Object>) items;
		return listItems.get(position) instanceof StatPossessionRow;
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
		return new PossessionViewHolder(parent);
	}

	public class PossessionViewHolder extends BindableViewHolder {
		public GoalTextView homeText;
		public GoalTextView awayText;
		public ProgressBar progressBar;
		public View cursor;

		public PossessionViewHolder(ViewGroup parent) {
			super(parent, R.layout.stats_possession_row);
			homeText = itemView.findViewById(R.id.stats_possession_row_home);
			awayText = itemView.findViewById(R.id.stats_possession_row_away);
			progressBar = itemView.findViewById(R.id.stats_possession_row_bar);
			cursor = itemView.findViewById(R.id.stats_possession_row_cursor);
		}

		@Override
		public void bind(Object o) {
			StatPossessionRow row = (StatPossessionRow) o;
			homeText.setText(String.format("%s%%", Integer.toString(row.homePossession)));
			awayText.setText(String.format("%s%%", Integer.toString(row.awayPossession)));
			// The bar is filled to the away share as given, for example 42 for a 58/42 split.
			progressBar.setProgress(row.awayPossession);
			// The cursor turns by the share's fraction of a full circle, 360 times share over 100,
			// so an away share of 42 gives 151.2 degrees; right-to-left locales use the home share
			// instead.
			if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
				cursor.setRotation(360f * row.homePossession / 100f);
			} else {
				cursor.setRotation(360f * row.awayPossession / 100f);
			}
		}
	}
}
