/*
 * Shows the gameweek picker row of a competition's matches list: the delegate claims each
 * GameweekRow item and binds it to a GameweekViewHolder. The holder fills a spinner with the row's
 * gameweek labels, selects row.selectedGameweek, and shows the left and right arrows only where a
 * step is possible. Arrow taps and spinner picks all work on the PaperMatchesPresenter of the
 * PaperMatchesFragment given as listener. They change its selectedGameweek and call showGamesets
 * with its gamesets and competition. SpinnerAdapter2 supplies the label views for the spinner.
 */
package competition.matches.gameweek;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.competition.matches.row.GameweekRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.LocaleUtils;
import competition.matches.paper.PaperMatchesFragment;
import competition.matches.paper.PaperMatchesMarker;
import competition.matches.paper.PaperMatchesPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class GameweekAdapterDelegate extends AdapterDelegate {
    /**
     * Shared with every holder, which casts it to PaperMatchesFragment to reach its presenter, so
     * it must be that fragment.
     */
    public PaperMatchesMarker listener;

    public GameweekAdapterDelegate(PaperMatchesMarker listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List) items).get(position) instanceof GameweekRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<GameweekRow> createViewHolder(@NonNull ViewGroup parent) {
        return new GameweekViewHolder(parent, listener);
    }

    public static class GameweekViewHolder extends BindableViewHolder implements View.OnClickListener, AdapterView.OnItemSelectedListener {

        /**
         * Gameweek labels from the last bind; the same list object is given to the spinner
         * adapter.
         */
        public List<String> rows = new ArrayList<>();
        public GoalTextView leftArrow;
        public GoalTextView rightArrow;
        public GoalTextView dropdownArrow;
        public Spinner spinner;
        public PaperMatchesMarker listener;
        public SpinnerAdapter2 adapter;

        public GameweekViewHolder(ViewGroup parent, PaperMatchesMarker listener) {
            super(parent, R.layout.competition_matches_gameweek_row);
            this.listener = listener;
            leftArrow = itemView.findViewById(R.id.competition_matches_gameweek_left_arrow);
            rightArrow = itemView.findViewById(R.id.competition_matches_gameweek_right_arrow);
            dropdownArrow = itemView.findViewById(R.id.competition_matches_gameweek_dropdown_arrow);
            spinner = itemView.findViewById(R.id.competition_matches_gameweek_dropdown_spinner);
            // Listeners are attached once here, so a recycled holder keeps them across binds.
            spinner.setOnItemSelectedListener(this);
            leftArrow.setOnClickListener(this);
            rightArrow.setOnClickListener(this);
            // Arrow icons are mirrored for right-to-left locales
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                leftArrow.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_32));
                rightArrow.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_32));
            } else {
                leftArrow.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_32));
                rightArrow.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_32));
            }
            // All three arrows stay hidden until a bind with gameweek data decides which ones to
            // show.
            rightArrow.setVisibility(View.INVISIBLE);
            leftArrow.setVisibility(View.INVISIBLE);
            dropdownArrow.setVisibility(View.INVISIBLE);


            // One spinner adapter per holder; bind swaps its items instead of creating a new
            // adapter.
            adapter = new SpinnerAdapter2(getContext());
            spinner.setAdapter(adapter);
        }

        @Override
        public void bind(Object item) {
            GameweekRow row = (GameweekRow) item;
            // A row without gameweeks leaves the previous labels and arrow states untouched.
            if (row != null && row.gameweeks != null) {
                rows = row.gameweeks;
                adapter.items = rows;
                adapter.notifyDataSetChanged();
                // Setting the selection can fire onItemSelected with the index already shown,
                // which rebuilds nothing.
                spinner.setSelection(row.selectedGameweek);
                int selectedGameweek = row.selectedGameweek;
                // Example: with five gameweeks and selectedGameweek 0, only the right arrow shows,
                // and at 4 only the left one shows. With a single gameweek, index 0 is both first
                // and last, so both arrows stay hidden.
                if (selectedGameweek == 0) {
                    leftArrow.setVisibility(View.INVISIBLE);
                } else {
                    leftArrow.setVisibility(View.VISIBLE);
                }
                if (selectedGameweek == rows.size() - 1) {
                    rightArrow.setVisibility(View.INVISIBLE);
                } else {
                    rightArrow.setVisibility(View.VISIBLE);
                }
                dropdownArrow.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Steps the presenter's selected gameweek by one and rebuilds the rows for that
         * gameweek.
         */
        @Override
        public void onClick(View view) {
            // Taps are ignored when there is no listener.
            if (listener != null) {
                if (view == leftArrow) {
                    PaperMatchesPresenter presenter = ((PaperMatchesFragment) listener).presenter;
                    int gameweek = presenter.selectedGameweek;
                    // Stepping back stops at the first gameweek, and the changed index is written
                    // back before showGamesets runs.
                    if (gameweek > 0) {
                        gameweek--;
                        presenter.selectedGameweek = gameweek;
                        presenter.showGamesets(presenter.gamesets, presenter.competition);
                    }
                } else if (view == rightArrow) {
                    PaperMatchesPresenter presenter = ((PaperMatchesFragment) listener).presenter;
                    // Example: with three gamesets the right arrow only steps from 0 or 1; at 2
                    // the tap does nothing.
                    if (presenter.selectedGameweek < presenter.gamesets.size() - 1) {
                        presenter.selectedGameweek++;
                        presenter.showGamesets(presenter.gamesets, presenter.competition);
                    }
                }
            }
        }

        /**
         * A spinner pick becomes the current gameweek when the position lies within 0 to
         * gamesets.size() - 1 and is another gameweek than the one shown, and the rows are rebuilt
         * for that gameweek (bind sets the shown one while the list is being laid out).
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (listener != null) {
                PaperMatchesPresenter presenter = ((PaperMatchesFragment) listener).presenter;
                // Example: with four gamesets and gameweek 1 shown, a pick at position 3 stores 3
                // and rebuilds, while a pick at 1 changes nothing.
                if (position >= 0 && position <= presenter.gamesets.size() - 1 && position != presenter.selectedGameweek) {
                    presenter.selectedGameweek = position;
                    presenter.showGamesets(presenter.gamesets, presenter.competition);
                }
            }
        }

        /**
         * Clearing the selection leaves the presenter's gameweek as it was.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }


    /**
     * Feeds the spinner from items, which bind replaces with a row's gameweek labels.
     * BaseAdapter's default drop-down view calls getView, so the open list uses the same row
     * layout.
     */
    public static class SpinnerAdapter2 extends BaseAdapter {
        public List<String> items = new ArrayList<>();
        public Context context;

        public SpinnerAdapter2(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every position reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            SpinnerItemHolder holder;
            View rowView;

            // A row view is inflated only when there is none to reuse, and its holder is kept in
            // the view's tag so that reused views skip findViewById.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                rowView = inflater.inflate(R.layout.spinner_row_blue, viewGroup, false);
                holder = new SpinnerItemHolder();
                holder.label = rowView.findViewById(R.id.spinner_row_textview);
                rowView.setTag(holder);
            } else {
                rowView = view;
                holder = (SpinnerItemHolder) view.getTag();
            }
            // A null label leaves the text view unchanged.
            if (items.get(position) != null) {
                holder.label.setText(items.get(position));
            }
            return rowView;
        }

        public class SpinnerItemHolder {
            public GoalTextView label;
        }
    }
}
