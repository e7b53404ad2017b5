/*
 * Adapter delegate for the section headings in the lineup list. It claims LineupsTitleRow items
 * and inflates lineup_row_title. On bind it picks the heading string from the row's section: a
 * formation-based starters title, or fixed substitutes and manager labels.
 */
package app.lineup.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsTitleRow;

import app.datetime.InputUtils;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TitleDelegate extends AdapterDelegate {
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof LineupsTitleRow;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        holder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<LineupsTitleRow> createViewHolder(@NonNull ViewGroup parent) {
        return new TitleViewHolder(parent);
    }

    public static class TitleViewHolder extends BindableViewHolder {
        public GoalTextView titleView;

        public TitleViewHolder(ViewGroup parent) {
            super(parent, R.layout.lineup_row_title);
            titleView = itemView.findViewById(R.id.lineup_row_title);
        }

        @Override
        public void bind(Object object) {
            LineupsTitleRow teamSelector = (LineupsTitleRow) object;
            // This switches on an enum, so a null section throws NullPointerException. A section
            // without a case leaves the text from this holder's previous bind.
            switch (teamSelector.section) {
                case STARTERS:
                    // Starters use line_up_at with the formatted formation, e.g. "4-4-2", as its
                    // argument; an empty title falls back to the unknown string.
                    if (InputUtils.isNotEmptyString(teamSelector.title)) {
                        titleView.setText(getContext().getString(com.nornera.dependency.ads.R.string.line_up_at, teamSelector.title));
                    } else {
                        titleView.setText(getContext().getString(com.nornera.dependency.ads.R.string.unknown));
                    }
                    break;
                case SUBSTITUTES:
                    titleView.setText(getContext().getString(com.nornera.dependency.ads.R.string.substitutes));
                    break;
                case MANAGER:
                    titleView.setText(getContext().getString(com.nornera.dependency.ads.R.string.manager));
                    break;
            }
        }
    }
}
