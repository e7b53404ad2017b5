/*
 * Adapter delegate for StatShotsRow items; it inflates stats_target_row and writes the home and
 * away shots-on-target and shots-off-target counts into four text views. Like the other stat
 * delegates, it reads the item at the given position from the items list and leaves binding to its
 * view holder.
 */
package app.football.stats.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatShotsRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class ShotsRowDelegate extends AdapterDelegate {

	@Override
	public boolean isForViewType(@NonNull Object items, int position) {
		//noinspection unchecked
		List<Object> listItems = (List<Object>) items;
		return listItems.get(position) instanceof StatShotsRow;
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
		return new ShotsViewHolder(parent);
	}

	public class ShotsViewHolder extends BindableViewHolder {
		public GoalTextView shotsOffHome;
		public GoalTextView shotsOffAway;
		public GoalTextView shotsOnHome;
		public GoalTextView shotsOnAway;

		public ShotsViewHolder(ViewGroup parent) {
			super(parent, R.layout.stats_target_row);
			// Views ending in _a hold the home counts and those ending in _b the away counts.
			shotsOffHome = itemView.findViewById(R.id.stats_target_row_shots_off_a);
			shotsOffAway = itemView.findViewById(R.id.stats_target_row_shots_off_b);
			GoalTextView shotsOffTitle = itemView.findViewById(R.id.stats_target_row_shots_off);
			GoalTextView shotsOnTitle = itemView.findViewById(R.id.stats_target_row_shots_on);
			shotsOnHome = itemView.findViewById(R.id.stats_target_row_shots_on_a);
			shotsOnAway = itemView.findViewById(R.id.stats_target_row_shots_on_b);
		}

		@Override
		public void bind(Object o) {
			StatShotsRow row = (StatShotsRow) o;
			// Counts are written as plain integers, with no percentage or totals.
			shotsOnHome.setText(String.valueOf(row.homeShotsOn));
			shotsOnAway.setText(String.valueOf(row.awayShotsOn));
			shotsOffHome.setText(String.valueOf(row.homeShotsOff));
			shotsOffAway.setText(String.valueOf(row.awayShotsOff));
		}
	}
}
