/*
 * Renders the rows of the key-event list that mark a match phase rather than a player action. The
 * delegate claims list positions holding a KeyEventMatchEventRow and inflates a holder with two
 * views. Binding maps the row's event type to a fixed icon glyph and label resource.
 */
package app.keyevents.adapter.rows;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventMatchEventRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class KeyEventMatchEventRowDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(@NonNull Object item, int position) {
        // As in the other delegates, item is the whole row list, so the check reads the element at
        // position.
        return ((List) item).get(position) instanceof KeyEventMatchEventRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object item, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) item).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new KeyEventMatchEventViewHolder(parent);
    }

    public static class KeyEventMatchEventViewHolder extends BindableViewHolder {

        public GoalTextView logoView;
        public GoalTextView textView;

        public KeyEventMatchEventViewHolder(ViewGroup parent) {
            super(parent, R.layout.key_event_match_event);
            this.logoView = itemView.findViewById(R.id.key_event_match_event_logo);
            this.textView = itemView.findViewById(R.id.key_event_match_event_text);
        }

        @Override
        public void bind(Object item) {
            KeyEventMatchEventRow row = (KeyEventMatchEventRow) item;
            // Only KICK_OFF and PENALTY_SHOOTOUT_AWAITING set text, and both use the same icon
            // glyph; any other type leaves whatever an earlier bind put into the recycled views.
            switch(row.eventType) {
                case KICK_OFF:
                    logoView.setText(R.string.ico_match_foul);
                    textView.setText(R.string.kick_off);
                    break;
                case PENALTY_SHOOTOUT_AWAITING:
                    logoView.setText(R.string.ico_match_foul);
                    textView.setText(R.string.penalties);
                    break;
            }
        }

    }
}
