/*
 * Supplies spinner rows that show each SeasonContent's seasonYear. It inflates
 * R.layout.spinner_row only when no view is offered for reuse, and keeps the row's text view in a
 * holder stored in the view tag, so recycled rows skip findViewById.
 */
package app.tooltip2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class SeasonAdapter extends BaseAdapter {

    public Context context;
    public List<SeasonContent> seasons;

    public SeasonAdapter(Context context, List<SeasonContent> seasons) {
        this.context = context;
        this.seasons = seasons;
    }

    @Override
    public int getCount() {
        return seasons.size();
    }

    @Override
    public Object getItem(int i) {
        return seasons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow position rather than season.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SpinnerViewHolder spinnerViewHolder;
        if (view == null) {
            // With attachToRoot false, the parent only supplies layout params and the adapter view
            // adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.spinner_row, viewGroup, false);
            spinnerViewHolder = new SpinnerViewHolder();
            spinnerViewHolder.textView = (GoalTextView) view.findViewById(R.id.spinner_row_textview);
            view.setTag(spinnerViewHolder);
        } else {
            // A reused row always went through the branch above, so its tag already holds a
            // SpinnerViewHolder.
            spinnerViewHolder= (SpinnerViewHolder) view.getTag();
        }
        spinnerViewHolder.textView.setText(seasons.get(i).seasonYear);
        return view;
    }

    public class SpinnerViewHolder {
        public GoalTextView textView;
    }
}
